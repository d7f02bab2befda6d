/*
 * Parses dotted major.minor.patch strings into versions ordered field by field.
 */
package com.ralrarix.network.third

internal data class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {
    override fun compareTo(other: Version): Int {
        // Major decides first, then minor, then patch; for example, 1.2.10 against 1.2.3 returns
        // 7, so it sorts later.
        if (major == other.major) {
            if (minor == other.minor) {
                return patch - other.patch
            }
            return minor - other.minor
        }
        return major - other.major
    }

    companion object {
        fun create(version: String): Version {
            // Non-numeric parts throw, fewer than three parts throw, and extra parts are ignored.
            val split = version.split(".").map { Integer.parseInt(it) }
            return Version(
                split[0],
                split[1],
                split[2]
            )
        }
    }
}
