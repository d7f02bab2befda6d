// Does what the Android Gradle plugin would do for this Maven build:
// 1. unpacks every AAR dependency and puts its classes.jar on the compile and test class paths;
// 2. compiles src/main/res with the AARs' res/ through aapt into R.java (the app's package and every
//    library package), compiled once into the output directory, and target/resources.ap_, and tells
//    Robolectric where they are.
import java.util.zip.ZipFile

// aapt 1 reads resources as aapt 2 wrote them before 2018: rewrite what the AARs use that it lacks.
def normalize(File res) {
    if (!res.isDirectory()) return
    // qualifiers past the framework that aapt links against (API 29) name attributes it lacks
    res.listFiles().findAll { (it.name =~ /-v(\d+)/).with { m -> m.find() && (m.group(1) as int) > 29 } }*.deleteDir()
    def xmls = []
    res.eachFileRecurse { if (it.name.endsWith(".xml")) xmls << it }
    def macros = [:]
    xmls.each { f ->
        def t = f.text
        (t =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
    }
    xmls.each { f ->
        def t = f.text, o = t
        t = t.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, "")
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<id name="([^"]+)">\s*<\/id>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/(?s)\s*<(overlayable|staging-public-group|staging-public-group-final)\b.*?<\/\1>/, "")
        macros.each { n, v -> t = t.replace("@macro/" + n, v) }
        // API 31's android:lStar is unknown to aapt's framework: the library's own lStar stands in (see below)
        t = t.replaceAll(/\s*<attr name="android:lStar"\s*\/>/, "")
        t = t.replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
        t = t.replaceAll(/<attr format="[^"]+" name="(android:[^"]+)"/, '<attr name="$1"')
        if (f.parentFile.name.startsWith("layout")) t = t.replace('"@id/', '"@+id/')
        // an attribute named twice in one declare-styleable
        t = t.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
            def seen = [] as Set
            block.replaceAll(/\s*<attr name="([^"]+)"\s*\/>/) { all, n -> seen.add(n) ? all : "" }
        }
        if (t != o) f.text = t
    }
}

def target = new File(project.build.directory)
def aarDir = new File(project.basedir, "target/aar")  // shared by every build dir
def jarHandler = project.artifacts.find { it.type == "jar" }.artifactHandler
def resDirs = []
def packages = new LinkedHashSet<String>()

project.artifacts.findAll { it.type == "aar" }.sort { it.id }.each { a ->
    def out = new File(aarDir, "${a.groupId}-${a.artifactId}")
    def stamp = new File(out, ".version")
    if (!stamp.exists() || stamp.text != a.version) {
        out.deleteDir()
        out.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                def f = new File(out, e.name)
                f.parentFile.mkdirs()
                f.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
        normalize(new File(out, "res"))
        stamp.text = a.version
    }
    def classes = new File(out, "classes.jar")
    if (!classes.exists()) {
        // an AAR with no code still needs a class path entry
        new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def res = new File(out, "res")
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    def manifest = new File(out, "AndroidManifest.xml")
    if (manifest.exists()) {
        def m = (manifest.text =~ /package="([^"]+)"/)
        if (m.find()) packages << m.group(1)
    }
}

// the library packages whose classes read an R of their own, besides the AARs' own
new File(project.basedir, "build-support/r-packages.txt").eachLine { l ->
    if (l.trim() && !l.startsWith("#")) packages << l.trim()
}
def appPackage = "com.syledex.passorder_boss"
packages.remove(appPackage)

def genR = new File(target, "generated-sources/r")
def apk = new File(target, "resources.ap_")
def manifest = new File(project.basedir, "src/main/AndroidManifest.xml")
// the app's res/ goes through a copy, where a layout's forward @id/ reference becomes @+id/ as aapt 1 needs
def appRes = new File(target, "res-app")
appRes.deleteDir()
def srcRes = new File(project.basedir, "src/main/res")
if (srcRes.isDirectory()) srcRes.eachFileRecurse { f ->
    if (!f.isFile()) return
    def out = new File(appRes, srcRes.toPath().relativize(f.toPath()).toString())
    out.parentFile.mkdirs()
    if (f.parentFile.name.startsWith("layout") && f.name.endsWith(".xml")) out.text = f.text.replace('"@id/', '"@+id/')
    else out.bytes = f.bytes
    out.setLastModified(f.lastModified())
}
def assets = new File(project.basedir, "src/main/assets")
def publicRes = new File(target, "public-res")

def aapt = { List extra ->
    def cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest.path, "-I", "/usr/share/android-framework-res/framework-res.apk",
               "--extra-packages", packages.join(":")] + extra
    if (new File(publicRes, "values/public.xml").exists()) cmd += ["-S", publicRes.path]
    if (appRes.isDirectory()) cmd += ["-S", appRes.path]
    resDirs.each { cmd += ["-S", it.path] }
    if (assets.isDirectory()) cmd += ["-A", assets.path]
    def proc = cmd.execute()
    def out = new StringBuffer(), err = new StringBuffer()
    proc.waitForProcessOutput(out, err)
    if (proc.exitValue() != 0) {
        println(err.readLines().findAll { !it.contains("warning") }.take(60).join("\n"))
        throw new RuntimeException("aapt failed (exit ${proc.exitValue()})")
    }
}

// nothing to do when no resource input changed since the last run
def stampFile = new File(target, "aapt.stamp")
def inputs = [manifest, appRes, assets, new File(project.basedir, "src/main/java")] + resDirs
def fingerprint = inputs.findAll { it.exists() }.collect { d ->
    def acc = []
    if (d.isFile()) acc << "${d.path}:${d.length()}:${d.lastModified()}"
    else d.eachFileRecurse { f -> if (f.isFile() && (d != inputs[3] || f.name == "R.java")) acc << "${f.path}:${f.length()}:${f.lastModified()}" }
    acc.sort().join("\n")
}.join("\n") + packages.join(":")
def rClasses = new File(project.build.outputDirectory)
def upToDate = stampFile.exists() && stampFile.text == fingerprint.md5() && apk.exists() &&
        new File(rClasses, appPackage.replace(".", "/") + "/R.class").exists()

// Pass 1 lists the resources there are; pass 2 pins the ids that the first commit's R.java files
// give (those files stay out of the build) through a public.xml, for the names that exist.
if (!upToDate) {
def symbols = new File(target, "aapt-symbols")
symbols.deleteDir(); symbols.mkdirs(); publicRes.deleteDir()
aapt(["-J", symbols.path, "--output-text-symbols", symbols.path])
def existing = [] as Set
new File(symbols, "R.txt").eachLine { l ->
    def p = l.split(" ")
    if (p[0] == "int" && p[1] != "styleable") existing << "${p[1]}/${p[2]}"
}
def pinned = new TreeMap<String, Long>()
new File(project.basedir, "src/main/java").eachFileRecurse { f ->
    if (f.name != "R.java") return
    def type = null
    f.eachLine { l ->
        def c = (l =~ /class (\w+) \{/)
        if (c.find() && c.group(1) != "R") type = c.group(1)
        def m = (l =~ /int (\w+) = (\d+);/)
        // aapt 1 needs attr as the first type, so attr and anim ids (0x7f03, 0x7f01) are its own
        if (type && !(type in ["attr", "anim"]) && m.find() && existing.contains("${type}/${m.group(1)}")) {
            pinned["${type}/${m.group(1)}"] = m.group(2) as long
        }
    }
}
new File(publicRes, "values").mkdirs()
new File(publicRes, "values/public.xml").text = "<resources>\n" + pinned.collect { k, v ->
    def (t, n) = k.split("/")
    "  <public type=\"${t}\" name=\"${n}\" id=\"0x${Long.toHexString(v)}\"/>"
}.join("\n") + "\n</resources>\n"
// ids that layouts of the overlays define must stand in the base for their public lines
new File(publicRes, "values/ids.xml").text = "<resources>\n" + pinned.keySet().findAll { it.startsWith("id/") }.collect {
    "  <item type=\"id\" name=\"${it.substring(3)}\"/>"
}.join("\n") + "\n</resources>\n"
genR.deleteDir(); genR.mkdirs()
aapt(["-J", genR.path, "-F", apk.path])
genR.eachFileRecurse { f ->
    if (f.name != "R.java") return
    def t = f.text
    def u = t.replaceAll(/(public static final int (\w+)_lStar\s*=\s*(\w+);)/, '$1\n        public static final int $2_android_lStar = $3;')
    if (u != t) f.text = u
}
// compiled once here into the output directory, which is on every class path, rather than by each
// compiler pass as sources: the R of every package is large
def rFiles = []
genR.eachFileRecurse { if (it.name == "R.java") rFiles << it.path }
def list = new File(target, "r-sources.txt")
list.text = rFiles.join("\n")
rClasses.mkdirs()
def javac = ["javac", "-J-Xmx3g", "-nowarn", "-encoding", "UTF-8", "-d", rClasses.path, "@" + list.path].execute()
def jout = new StringBuffer()
javac.waitForProcessOutput(jout, jout)
if (javac.exitValue() != 0) throw new RuntimeException("javac R failed: " + jout.toString().take(3000))
genR.deleteDir()
stampFile.text = fingerprint.md5()
}

def cfg = new File(project.build.testOutputDirectory, "com/android/tools/test_config.properties")
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.path}
android_resource_apk=${apk.path}
android_merged_assets=${assets.path}
android_custom_package=${appPackage}
"""
