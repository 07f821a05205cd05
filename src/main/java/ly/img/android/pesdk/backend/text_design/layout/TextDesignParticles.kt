/*
 * Extends the Sunshine layout with a particle background and particle decorations. The background
 * getter returns a pick from three particle backgrounds through a seeded list random.
 * getRandomDecoratorImages draws an index from 0 to 2 and returns the matching pair of particle
 * holder drawables. Both constructors that take arguments set all four relative insets to 0.3.
 * Decorative rows go only in the middle, and the inherited decorations are hidden.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.random.PseudoListRandom
import ly.img.android.pesdk.backend.random.PseudoRangeRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.R
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignBackground
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignParticlesBackground
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignParticlesBackgroundBrush
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignParticlesBackgroundCircle
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignParticlesBackgroundTriangle

/**
 * Creates a TextDesignLayoutStrategy implementation that creates a layout with a randomly chosen particle background.
 */
open class TextDesignParticles : TextDesignSunshine {
    /**
     * Decorative rows are restricted to the middle of the layout.
     */
    override val decorativeRowsInTheMiddleOnly = true

    override val decorationsVisible = false

    /**
     * The three particle background styles are created once per instance, and
     * pseudoRandomBackground chooses among them.
     */
    val backgrounds = listOf(
            TextDesignParticlesBackgroundBrush(),
            TextDesignParticlesBackgroundCircle(),
            TextDesignParticlesBackgroundTriangle())

    // The getter always picks from the seeded random; a set value is only stored.
    open override var background: TextDesignBackground? = null
        get() = pseudoRandomBackground.get()

    /**
     * The lambda supplies the backgrounds list to the random. Because the background getter reads
     * this random on every access, the choice depends on the seed.
     */
    val pseudoRandomBackground = PseudoListRandom<TextDesignParticlesBackground> { backgrounds }.alsoAddTo(seedPool)
    /**
     * IntRange(0, 2) is inclusive, so it yields 0, 1 or 2, one value for each branch in
     * getRandomDecoratorImages.
     */
    val pseudoRandomDecoType = PseudoRangeRandom { IntRange(0, 2) }.alsoAddTo(seedPool)

    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)
    /**
     * The insets are set after super(parcel) returns, so these values replace whatever the parent
     * set while restoring from the parcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        relativeInsets.setTop(0.3f)
        relativeInsets.setLeft(0.3f)
        relativeInsets.setBottom(0.3f)
        relativeInsets.setRight(0.3f)
    }

    /**
     * Both argument-taking constructors set the same 0.3 insets on every side, whether the object
     * is built fresh or restored from a parcel.
     */
    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts) {
        relativeInsets.setTop(0.3f)
        relativeInsets.setLeft(0.3f)
        relativeInsets.setBottom(0.3f)
        relativeInsets.setRight(0.3f)
    }

    /**
     * Each call draws again from pseudoRandomDecoType and returns two images from the same pair.
     * For example, a draw of 1 returns particle holders 03 and 04. Any value outside 0..2 raises a
     * RuntimeException.
     */
    override fun getRandomDecoratorImages(): Array<ImageSource> {
        return when (pseudoRandomDecoType.get()) {
            0 -> arrayOf(ImageSource.create(R.drawable.imgly_text_design_particle_holder_01), ImageSource.create(R.drawable.imgly_text_design_particle_holder_02))
            1 -> arrayOf(ImageSource.create(R.drawable.imgly_text_design_particle_holder_03), ImageSource.create(R.drawable.imgly_text_design_particle_holder_04))
            2 -> arrayOf(ImageSource.create(R.drawable.imgly_text_design_particle_holder_05), ImageSource.create(R.drawable.imgly_text_design_particle_holder_06))
            else -> throw RuntimeException("Random out of range")
        }
    }

    companion object {
        /**
         * Defines the font identifiers to use with this TextDesign Class
         */
        val DEFAULT_FONT_IDENTIFIERS = listOf(
                "imgly_font_permanent_marker",
                "imgly_font_wolesbro",
                "imgly_font_wolesbro",
                "imgly_font_montserrat_light"
        )

        /**
         * This is the stable identifier of this text design. DO NOT change it.
         */
        @kotlin.jvm.JvmField
        var ID = "imgly_text_design_particles"

        /**
         * This is the Parcelable factory. Each instance is rebuilt through the Parcel constructor,
         * which sets the 0.3 insets again.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignParticles?> = object : Parcelable.Creator<TextDesignParticles?> {
            override fun createFromParcel(source: Parcel): TextDesignParticles {
                return TextDesignParticles(source)
            }

            override fun newArray(size: Int): Array<TextDesignParticles?> {
                return arrayOfNulls(size)
            }
        }
    }
}
