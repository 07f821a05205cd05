/*
 * Sets up the particle background with ten brush drawables and a relative particle radius of 0.06.
 * The default limit of 50 particles is kept.
 */
package ly.img.android.pesdk.backend.text_design.model.background

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.text_design.R

/**
 * A radius of 0.06 is 60 grid units on the 1000-unit grid, so horizontal centers fall between 60
 * and 940 and the particles come out larger than with the default 0.04.
 */
class TextDesignParticlesBackgroundBrush : TextDesignParticlesBackground(
        listOf(
                ImageSource.create(R.drawable.imgly_text_design_particle_brush_01),
                ImageSource.create(R.drawable.imgly_text_design_particle_brush_02),
                ImageSource.create(R.drawable.imgly_text_design_particle_brush_03),
                ImageSource.create(R.drawable.imgly_text_design_particle_brush_04),
                ImageSource.create(R.drawable.imgly_text_design_particle_brush_05),
                ImageSource.create(R.drawable.imgly_text_design_particle_brush_06),
                ImageSource.create(R.drawable.imgly_text_design_particle_brush_07),
                ImageSource.create(R.drawable.imgly_text_design_particle_brush_08),
                ImageSource.create(R.drawable.imgly_text_design_particle_brush_09),
                ImageSource.create(R.drawable.imgly_text_design_particle_brush_10)
        ), 0.06f)
