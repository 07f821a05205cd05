/*
 * Runs ML Kit face detection with all contours enabled and turns the found faces into a JSON
 * string. The Task from detectInImage carries the faces, and onSuccess passes them to
 * publishResults. publishResults builds one entity per face holding thirteen contour point lists,
 * adds the image position given at construction, serializes the result with Gson and hands the
 * string to both optional receivers. onFailure still publishes, with an empty face list.
 */
package app.face.detect

import android.content.Context
import android.util.Log

import app.common.util.Logger2

import com.google.gson.Gson

import editor.free.ephoto.vn.ephoto.ui.model.entity.FaceDetectItemEntity
import editor.free.ephoto.vn.ephoto.ui.model.entity.FaceItemEntity
import editor.free.ephoto.vn.ephoto.ui.model.entity.FacePosEntity
import editor.free.ephoto.vn.ephoto.ui.model.entity.FacePosItemEntity
import editor.free.ephoto.vn.mvv.usecase.face.GraphicOverlay

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

/**
 * Detects faces and publishes their contours as JSON.
 */
class FaceDetectorProcessor(context: Context, private val imagePosition: Int) :
    VisionProcessorBase<List<Face>>(context) {
    private val logTag: String = "FaceDetectorProcessor"
    private val faceDetector: FaceDetector

    init {
        // All contours are requested on the builder before building the options.
        val faceDetectorOptions = FaceDetectorOptions.Builder().apply {
            this.setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
        }.build()
        faceDetector = FaceDetection.getClient(faceDetectorOptions)
        Log.v("LogTagForTest", "Face detector options: $faceDetectorOptions")
    }

    override fun detectInImage(image: InputImage): Task<List<Face>> {
        return faceDetector.process(image)
    }

    /**
     * The overlay is not used; only the faces are published.
     */
    override fun onSuccess(results: List<Face>, graphicOverlay: GraphicOverlay?) {
        publishResults(results)
    }

    /**
     * 发布结果
     *
     * @param results 结果
     */
    fun publishResults(results: List<Face>) {
        val faceList =
            Array(results.size)
            {
                val faceItem = it
                // Log the type of every contour found on this face
                for (faceContour in results[faceItem].allContours) {
                    Logger2.logDebug(logTag, faceContour.faceContourType.toString())
                }
                // Contour types 1 to 13 are requested and stored as positions 2 to 14; for
                // example, it = 0 asks for type 1 and yields position 2.
                val posList = Array<FacePosEntity>(13)
                {
                    getFacePosEntity(results[faceItem], it + 1)
                }
                FaceItemEntity(posList)
            }

        val data = FaceDetectItemEntity()
        data.face_list = faceList
        data.image_index = imagePosition

        val result = Gson().toJson(data)

        // Both receivers get the same string, and either one is skipped if it is null.
        onResultCallback?.invoke(result)

        resultListener?.onResult(result)
    }

    // Builds the point list of one contour type; the entity position is the contour type plus one
    fun getFacePosEntity(face: Face, contourType: Int): FacePosEntity {
        val contour = face.getContour(contourType)
        // A contour that ML Kit did not return gives an entity with the same position and no
        // points, so each face keeps thirteen entries.
        if (contour != null) {
            val pointList = contour.points
            return FacePosEntity(contourType + 1, Array(pointList.size) {
                FacePosItemEntity(
                    pointList[it].x,
                    pointList[it].y
                )
            })
        }
        return FacePosEntity(contourType + 1, emptyArray())
    }

    interface ResultListener {
        fun onResult(result: String)
    }

    var onResultCallback: ((String) -> Unit)? = null
    var resultListener: ResultListener? = null

    override fun onFailure(e: Exception) {
        // An empty list yields JSON with an empty face_list and the image index.
        publishResults(emptyList())
    }
}
