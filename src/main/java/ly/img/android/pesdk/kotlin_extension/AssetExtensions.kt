@file:JvmName("AssetExtensionsKt")

package ly.img.android.pesdk.kotlin_extension

import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import kotlin.reflect.KClass

/**
 * The asset of the given type and id; an asset that is not registered is an error.
 */
fun <T : AbstractAsset> AssetConfig.requireAssetById(type: KClass<T>, id: String): T =
    getAssetById(type.java, id) ?: throw IllegalStateException("No ${type.java.simpleName} with id \"$id\" is registered")
