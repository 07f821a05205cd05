/*
 * Registers ten numbered triangle drawables, in order 01 to 10, as the image sources of a particle
 * background, passing them to the TextDesignParticlesBackground constructor.
 */
package ly.img.android.pesdk.backend.text_design.model.background

import ly.img.android.pesdk.backend.decoder.ImageSource.create
import ly.img.android.pesdk.backend.text_design.R

/**
 * Adds no behaviour of its own; only the list of images sets it apart.
 */
class TextDesignParticlesBackgroundTriangle : TextDesignParticlesBackground(listOf(
    create(R.drawable.imgly_text_design_particle_triangle_01),
    create(R.drawable.imgly_text_design_particle_triangle_02),
    create(R.drawable.imgly_text_design_particle_triangle_03),
    create(R.drawable.imgly_text_design_particle_triangle_04),
    create(R.drawable.imgly_text_design_particle_triangle_05),
    create(R.drawable.imgly_text_design_particle_triangle_06),
    create(R.drawable.imgly_text_design_particle_triangle_07),
    create(R.drawable.imgly_text_design_particle_triangle_08),
    create(R.drawable.imgly_text_design_particle_triangle_09),
    create(R.drawable.imgly_text_design_particle_triangle_10)
))
