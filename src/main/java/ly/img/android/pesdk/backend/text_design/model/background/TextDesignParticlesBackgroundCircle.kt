/*
 * Sets up the particle background with ten circle drawables and a relative particle radius of
 * 0.06. The default limit of 50 particles is kept.
 */
package ly.img.android.pesdk.backend.text_design.model.background

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.text_design.R

/**
 * Each of the ten circles is picked at random per particle, so one drawable can appear many times
 * while another may not appear at all.
 */
class TextDesignParticlesBackgroundCircle : TextDesignParticlesBackground(
        listOf(
                ImageSource.create(R.drawable.imgly_text_design_particle_circle_01),
                ImageSource.create(R.drawable.imgly_text_design_particle_circle_02),
                ImageSource.create(R.drawable.imgly_text_design_particle_circle_03),
                ImageSource.create(R.drawable.imgly_text_design_particle_circle_04),
                ImageSource.create(R.drawable.imgly_text_design_particle_circle_05),
                ImageSource.create(R.drawable.imgly_text_design_particle_circle_06),
                ImageSource.create(R.drawable.imgly_text_design_particle_circle_07),
                ImageSource.create(R.drawable.imgly_text_design_particle_circle_08),
                ImageSource.create(R.drawable.imgly_text_design_particle_circle_09),
                ImageSource.create(R.drawable.imgly_text_design_particle_circle_10)
        ), 0.06f)
