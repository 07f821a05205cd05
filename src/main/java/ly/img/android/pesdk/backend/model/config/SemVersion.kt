package ly.img.android.pesdk.backend.model.config

import java.text.ParseException

/**
 * Data class for SemVersion.
 */
data class SemVersion(
    /**
     * The major version
     */
    var major: Int,

    /**
     * The minor version
     */
    var minor: Int,

    /**
     * The patch version
     */
    var patch: Int
) : Comparable<SemVersion> {
    /**
     * Orders by major first, then minor, then patch; a later field is only compared when all
     * earlier ones are equal.
     */
    override fun compareTo(other: SemVersion) = when {
        major < other.major -> -1
        major > other.major ->
            1
        minor < other.minor -> -1
        minor > other.minor -> 1
        patch < other.patch -> -1
        patch > other.patch -> 1
        else -> 0
    }

    companion object {
        /**
         * Regex pattern for a semantic version.
         */
        @JvmField
        val REGEX = Regex("([0-9]+)[.]?([0-9]*)[.]?([0-9]*)")

        /**
         * Parse a semantic version string Id. Ex.: 1.0.3.
         *
         * @param [version] the String version id
         * @return The [SemVersion] from the String.
         */
        @JvmStatic
        fun parse(version: String): SemVersion {
            // find() matches anywhere in the string, so "v2.1-beta" parses as 2.1.0; only input
            // with no digit at all throws.
            val match = REGEX.find(version) ?: throw ParseException("Version string \"" + version + "\" is not in SemVersion Format", 0)
            match.groupValues.run {
                // Minor and patch groups may be empty, so a "0" is prefixed to keep parseInt from
                // failing: "7" gives 7.0.0, and "" would give 0.
                val major = Integer.parseInt("0" + get(1))
                val minor = Integer.parseInt("0" + get(2))
                val patch = Integer.parseInt("0" + get(3))

                return SemVersion(major, minor, patch)
            }
        }
    }
}
