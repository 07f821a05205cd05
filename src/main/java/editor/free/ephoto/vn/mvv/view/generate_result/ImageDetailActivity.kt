package editor.free.ephoto.vn.mvv.view.generate_result

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bumptech.glide.load.DecodeFormat
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.text.metal.effect.R

import app.common.util.isGif
import app.common.util.isMp4
import editor.free.ephoto.vn.ephoto.ui.widget.EphotoImageView
import editor.free.ephoto.vn.mvv.base.BaseMVVActivity

import g.h.b.b.f0
import g.h.b.b.k
import g.h.b.b.q0.s_2
import g.h.b.b.q0.u
import g.h.b.b.s0.a.a_2
import g.h.b.b.u0.n_2

import java.io.File

class ImageDetailActivity : BaseMVVActivity() {
    private var mediaPath:String = ""
    var player: f0? = null
    override fun getLayoutResId(): Int {
        return R.layout.image_save_result_detail
    }

    override fun initViews() {

    }

    override fun initData() {
        // A missing "data" extra leaves mediaPath empty, which takes the still-image branch.
        intent.getStringExtra("data")?.let {
            mediaPath = it
        }
        // Only one viewer is shown: GIF is checked before MP4, and anything else falls through to
        // the still-image viewer.
        if(mediaPath.isGif()){
            val file = File(mediaPath)
            findViewById<EphotoImageView>(R.id.gifView).loadImageWithAspectRatio(Uri.fromFile(file))
            findViewById<ImageView>(R.id.gifView).visibility = View.VISIBLE
        }else if(mediaPath.isMp4()) {
            val bandwidthMeter = a_2()
            player = k.a(
                this,
                DefaultTrackSelector(bandwidthMeter)
            )
            findViewById<PlayerView>(R.id.videoPlayer).player = player
            findViewById<RelativeLayout>(R.id.layoutVideoPlayer).visibility = View.VISIBLE
            // The player is attached and its container made visible before the source is prepared
            // and playback starts.
            findViewById<PlayerView>(R.id.videoPlayer).c()
            findViewById<PlayerView>(R.id.videoPlayer).setOnClickListener(NoOpClickListener)

            val dataSourceFactory = n_2(
                this, g.h.b.b.v0.f0.a(
                    this,
                    getString(R.string.app_name)
                )
            )
            // The source plays this fixed URL, not mediaPath, so the local MP4 path only selects
            // this branch.
            val videoSource = s_2.d_2(dataSourceFactory).a(Uri.parse("https://media.example/images/user_image/2020/07/5f15b4fbb36bd.mp4"))
            u(videoSource)
            // player is non-null here because it was assigned earlier in this branch.
            player!!.a(videoSource)
            player!!.c(true)
        }else {
            g.e.a.b.a(this).b().a(mediaPath).a(DecodeFormat.PREFER_ARGB_8888).a(
                object : g.e.a.p.h.b(findViewById<PhotoView>(R.id.imageView)) {})
            findViewById<PhotoView>(R.id.imageView).visibility = View.VISIBLE
        }
        findViewById<View>(R.id.background).setOnClickListener {
            finish()
        }
    }
    /**
     * Consumes taps on the video so they do not reach the background, which would finish the
     * activity.
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View) {}
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stretches the window to full screen so the background view covers the whole area and a
        // tap on it closes the activity.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * The player is only created for MP4 paths, so these calls are skipped otherwise.
     */
    override fun onPause() {
        super.onPause()
        player?.e()
        player?.g()
    }

    companion object
}
