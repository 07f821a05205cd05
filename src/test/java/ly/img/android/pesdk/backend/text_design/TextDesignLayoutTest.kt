package ly.img.android.pesdk.backend.text_design

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Parcel
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.text_design.layout.TextDesign
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocks
import ly.img.android.pesdk.backend.text_design.layout.TextDesignRotated
import ly.img.android.pesdk.backend.text_design.model.TextDesignLayoutData
import ly.img.android.pesdk.backend.text_design.renderer.TextDesignRenderer
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextDesignLayoutTest {

    private val text = "Every morning the little fox runs over the green hill down to the river"

    private fun layout(seed: Long, width: Float, design: TextDesign = TextDesignBlocks()): TextDesignLayoutData = design.run {
        fonts = fontIdentifiers.map { id -> FontAsset(id, "fonts/" + File("src/main/assets/fonts").list()!!.first { it.startsWith("$id.") }) }.toTypedArray()
        this.seed = seed
        generateLayoutData(text, width)
    }

    /** Text, kind and frames of every row, to compare layouts. */
    private fun TextDesignLayoutData.describe() = rows.map { row ->
        row.javaClass.simpleName + row.size + row.elements.map { it.text + it.frame }
    }

    @Test
    fun textIsLaidOutInRowsWithinTheGivenWidth() {
        val data = layout(7L, 600f)
        val rowWidth = 600f * (1f - data.relativeInsets.left - data.relativeInsets.right)
        assertTrue(data.rows.size > 1)
        assertEquals(text.uppercase().split(" "), data.rows.flatMap { it.words })
        data.rows.forEach { row ->
            assertEquals(rowWidth, row.size.width, 0.01f)
            assertTrue(row.size.height > 0f)
            row.elements.forEach {
                val frame = it.frame!!
                assertTrue("$frame in $rowWidth x ${row.size.height}", frame.left >= -0.01f && frame.right <= rowWidth + 0.01f)
                assertTrue(frame.top >= -0.01f && frame.bottom <= row.size.height + 0.01f && frame.height() > 0f)
            }
        }
        assertEquals(600f, data.size.width, 0f)
    }

    @Test
    fun theSameSeedGivesTheSameLayout() {
        assertEquals(layout(42L, 1000f).describe(), layout(42L, 1000f).describe())
        assertNotEquals(layout(42L, 1000f).describe(), layout(43L, 1000f).describe())
    }

    /** A design restored with the editor's state lays out as it did before. */
    @Test
    fun aDesignRestoredFromItsParcelKeepsItsLayout() {
        val parcel = Parcel.obtain()
        TextDesignBlocks().writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = TextDesignBlocks.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(layout(7L, 600f).size.height, layout(7L, 600f, restored).size.height, 0.01f)
    }

    /** A sheared row is sheared about its own top-left corner, so with a left inset it still starts at the insets. */
    @Test
    fun aShearedRowStartsAtTheInsets() {
        val renderer = TextDesignRenderer(StateHandler(SettingsList()))
        renderer.layoutData = layout(7L, TextDesignRenderer.REFERENCE_WIDTH, TextDesignRotated().apply { relativeInsets.left = 0.1f })
        val rowOrigins = ArrayList<FloatArray>()
        val canvas = object : Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            override fun concat(matrix: Matrix?) {
                super.concat(matrix)
                rowOrigins += floatArrayOf(0f, 0f).also { matrix!!.mapPoints(it) }
            }
        }
        renderer.drawToCanvas(canvas, 100f, Color.BLACK, false)
        assertArrayEquals(floatArrayOf(100f, 100f), rowOrigins.first(), 0.01f)
    }
}
