@file:JvmName("SemVersionKt")

package ly.img.android.pesdk.backend.model.config

/**
 * Parse a semantic version string Id. Ex.: 1.0.3.
 *
 * @param [version] the String version id
 * @return The [SemVersion] from the String.
 */
fun SemVersion(version: String) = SemVersion.parse(version)
