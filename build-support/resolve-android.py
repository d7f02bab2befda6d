#!/usr/bin/env python3
"""Resolves the Android libraries' dependency closure the way Gradle would, for Maven.

The AndroidX and Google POMs name their AAR dependencies without <type>aar</type> (Gradle reads
module metadata instead), and pin many versions that Maven Central no longer serves, so Maven cannot
walk them. This walks the POMs itself: the highest version asked for wins (or the closest one that
Central serves), KMP roots are taken as their -android/-jvm variant, and each artifact is listed as
jar or aar. It rewrites the block between the ANDROID-DEPENDENCIES markers in pom.xml; each entry
there has its own transitive dependencies excluded.

Usage: python3 build-support/resolve-android.py   (roots: build-support/android-roots.txt)
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET
from functools import cmp_to_key

CENTRAL = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.cache/resolve-android")
HERE = os.path.dirname(os.path.abspath(__file__))
NS = "{http://maven.apache.org/POM/4.0.0}"


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read() or None
    try:
        data = urllib.request.urlopen(f"{CENTRAL}/{path}", timeout=60).read()
    except Exception:
        data = b""
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, "wb").write(data)
    return data or None


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        out.append((1, int(p), "") if p.isdigit() else (0, 0, p))
    return out


def vcmp(a, b):
    ka, kb = vkey(a), vkey(b)
    pre = lambda v: bool(re.search(r"alpha|beta|rc|dev", v, re.I))
    # a pre-release sorts below its release
    for x, y in zip(ka, kb):
        if x != y:
            if x[0] != y[0]:
                return -1 if x[0] == 0 else 1
            return -1 if x < y else 1
    if len(ka) != len(kb):
        return (-1 if pre(a) else 1) if len(ka) > len(kb) else (1 if pre(b) else -1)
    return 0


def versions(g, a):
    data = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml")
    if not data:
        return []
    return [v.text for v in ET.fromstring(data).iter("version")]


def pom(g, a, v):
    data = fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom")
    return ET.fromstring(data) if data else None


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def props_of(root, g, a, v):
    props = {"project.version": v, "project.groupId": g, "version": v}
    parent = root.find(NS + "parent")
    if parent is not None:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        proot = pom(pg, pa, pv)
        if proot is not None:
            props.update(props_of(proot, pg, pa, pv))
        props["project.parent.version"] = pv
    pr = root.find(NS + "properties")
    if pr is not None:
        for p in pr:
            props[p.tag.replace(NS, "")] = (p.text or "").strip()
    return props


def subst(s, props):
    for _ in range(5):
        s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
    return s


def deps_of(g, a, v):
    root = pom(g, a, v)
    if root is None:
        return None, []
    props = props_of(root, g, a, v)
    packaging = text(root, "packaging") or "jar"
    out = []
    ds = root.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        scope = text(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dg, da = subst(text(d, "groupId"), props), subst(text(d, "artifactId"), props)
        dv = subst(text(d, "version") or "", props)
        out.append((dg, da, dv.strip("[]").split(",")[0]))
    return packaging, out


def artifact_kind(g, a, v, packaging):
    base = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"
    if packaging == "aar":
        return "aar"
    if packaging in ("jar", "bundle") and fetch(base + ".jar") is not None:
        return "jar"
    if fetch(base + ".aar") is not None:
        return "aar"
    if fetch(base + ".jar") is not None:
        return "jar"
    return None


def main():
    roots, pins, skip = [], {}, set()
    for line in open(os.path.join(HERE, "android-roots.txt")):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("pin "):
            g, a, v = line[4:].split(":")
            pins[(g, a)] = v
        elif line.startswith("skip "):
            skip.add(tuple(line[5:].split(":")))
        else:
            roots.append(tuple(line.split(":")))
    chosen, kinds, asked = {}, {}, {}
    queue = list(roots)
    while queue:
        g, a, v = queue.pop(0)
        if (g, a) in skip:
            continue
        avail = versions(g, a)
        if not avail or all(re.search(r"alpha|beta|rc|dev", x, re.I) for x in avail if x):
            # a KMP root: take its platform variant
            for suffix in ("-android", "-jvm"):
                if versions(g, a + suffix):
                    queue.append((g, a + suffix, v))
                    break
            else:
                print(f"not served: {g}:{a}:{v}", file=sys.stderr)
            continue
        asked.setdefault((g, a), set()).add(v)
        want = pins.get((g, a)) or max(asked[(g, a)], key=cmp_to_key(vcmp))
        if want not in avail:
            release = [x for x in avail if not re.search(r"alpha|beta|rc|dev", x, re.I)]
            higher = sorted([x for x in release if vcmp(x, want) > 0], key=cmp_to_key(vcmp))
            want = higher[0] if higher else sorted(release, key=cmp_to_key(vcmp))[-1]
        if chosen.get((g, a)) == want:
            continue
        if (g, a) in chosen and vcmp(chosen[(g, a)], want) > 0:
            continue
        packaging, deps = deps_of(g, a, want)
        kind = artifact_kind(g, a, want, packaging)
        if kind is None:
            # a POM-only root (KMP): its dependencies name the platform variant
            kinds.pop((g, a), None)
            chosen[(g, a)] = want
            queue.extend(deps)
            continue
        chosen[(g, a)] = want
        kinds[(g, a)] = kind
        queue.extend(deps)
    pom_path = os.path.join(HERE, "..", "pom.xml")
    s = open(pom_path).read()
    start, end = "<!-- ANDROID-DEPENDENCIES (build-support/resolve-android.py) -->", "<!-- /ANDROID-DEPENDENCIES -->"
    i, j = s.index(start) + len(start), s.index(end)
    # what pom.xml declares itself stays as it is there
    declared = set(re.findall(r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId>", s[:i] + s[j:]))
    lines = []
    for (g, a), kind in sorted(kinds.items()):
        # a KMP root beside its platform variant would bring its classes twice
        if (g, a) in declared or (g, a + "-android") in kinds or (g, a + "-jvm") in kinds:
            continue
        t = "<type>aar</type>" if kind == "aar" else ""
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
                     f"<version>{chosen[(g, a)]}</version>{t}"
                     "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    s = s[:i] + "\n" + "\n".join(lines) + "\n    " + s[j:]
    open(pom_path, "w").write(s)
    print(f"{len(lines)} artifacts", file=sys.stderr)


if __name__ == "__main__":
    main()
