/*
 * A response model that extends BaseResponse with one mutable location string.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity

class LocationEntity(
    var location: String
) : BaseResponse()
