package ly.img.android.pesdk.backend.text_design.model

import ly.img.android.pesdk.kotlin_extension.Size2

class TextDesignUtils {
    companion object {
        // Stacks two objects vertically with a shared width so that both keep their aspect ratio and fill the frame height.
        @JvmStatic
        fun fitTwoInHeight(frameHeight: Float,
                           firstObjWidth: Float, firstObjHeight: Float,
                           secondObjWidth: Float, secondObjHeight: Float): FloatArray {
            // The shared width w makes the heights w*firstObjHeight/firstObjWidth and
            // w*secondObjHeight/secondObjWidth add up to frameHeight. For example, two 2x1 objects
            // in a frame of height 10 give a denominator of 4, a width of 10 and a height of 5
            // each. Zero heights give a zero denominator, and the Float division then yields
            // Infinity or NaN without throwing.
            val denominator = firstObjHeight * secondObjWidth + secondObjHeight * firstObjWidth
            val w1 = (firstObjWidth * secondObjWidth * frameHeight) / denominator
            val h1 = (firstObjHeight * secondObjWidth * frameHeight) / denominator
            // The array holds the first object's width and height, then the second's. The second
            // takes the remaining frame height.
            return Size2(w1, h1, w1, frameHeight - h1)
        }

        // Places two objects side by side with a shared height so that both keep their aspect ratio and fill the frame width.
        @JvmStatic
        fun fitTwoInWidth(frameWidth: Float,
                          firstObjWidth: Float, firstObjHeight: Float,
                          secondObjWidth: Float, secondObjHeight: Float): FloatArray {
            // Mirrors fitTwoInHeight with the axes swapped. For example, two 1x2 objects in a
            // frame of width 10 give a shared height of 10 and a width of 5 each.
            val denominator = firstObjWidth * secondObjHeight + secondObjWidth * firstObjHeight
            val w1 = (firstObjWidth * secondObjHeight * frameWidth) / denominator
            val h1 = (firstObjHeight * secondObjHeight * frameWidth) / denominator
            return Size2(w1, h1, frameWidth - w1, h1)
        }
    }
}
