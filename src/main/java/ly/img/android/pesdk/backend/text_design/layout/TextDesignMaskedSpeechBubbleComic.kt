package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * Creates a Layout Strategy implementation that creates a layout where each line of text is surrounded by a comic speechbubble bitmap.
 *
 * The bubble is chosen based on if the lines of the text has more or less 14 chars.
 *
 * @see [TextDesignMasked]
 * @see [TextDesignMaskedSpeechBubble]
 */
open class TextDesignMaskedSpeechBubbleComic : TextDesignMaskedSpeechBubble {
    /**
     * The threshold is strict, so 14 characters or fewer give three choices and 15 or more give
     * two. For example, 14 characters may pick speechBubble5 and 15 characters never do.
     */
    override fun rowTypes(words: Words) = if (words.countNumberOfCharacters() < 15) possibleRowTypesForMax14Chars else possibleRowTypesForMin15Chars

    /**
     * This companion's identifier and fonts shadow the parent's, so the comic design keeps its own
     * stable identity.
     */
    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)
    constructor(parcel: Parcel) : super(parcel)
    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)


    companion object {
        /**
         * Defines the font identifiers to use with this TextDesign Class
         */
        val DEFAULT_FONT_IDENTIFIERS = listOf(
                "imgly_font_gagalin_regular"
        )

        /**
         * This is the stable identifier of this text design. DO NOT change it.
         */
        @kotlin.jvm.JvmField
        var ID = "imgly_text_design_masked_speech_bubble_comic"

        val possibleRowTypesForMin15Chars = listOf(
                RowType.speechBubble2,
                RowType.speechBubble4
        )
        // speechBubble5 appears only here, which limits it to short text.
        val possibleRowTypesForMax14Chars = listOf(
                RowType.speechBubble2,
                RowType.speechBubble4,
                RowType.speechBubble5
        )

        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignMaskedSpeechBubbleComic?> = object : Parcelable.Creator<TextDesignMaskedSpeechBubbleComic?> {
            override fun createFromParcel(source: Parcel): TextDesignMaskedSpeechBubbleComic? {
                return TextDesignMaskedSpeechBubbleComic(source)
            }

            override fun newArray(size: Int): Array<TextDesignMaskedSpeechBubbleComic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
