/*
 * Shows one saved media file full-screen and picks the view from the file type. The path comes
 * from the "data" extra in initData. A GIF goes to an EphotoImageView, an MP4 plays on repeat
 * through an ExoPlayer in a PlayerView, and any other file loads as a bitmap into a zoomable
 * PhotoView. Only the MP4 branch creates the player, and onPause stops and releases it. Tapping
 * the background view finishes the activity.
 */
package editor.free.ephoto.vn.mvv.view.generate_result

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.text.metal.effect.R

import app.common.util.AppUtils
import editor.free.ephoto.vn.ephoto.ui.widget.EphotoImageView
import editor.free.ephoto.vn.mvv.base.BaseMVVActivity

import java.io.File

class ImageDetailActivity : BaseMVVActivity() {
    /**
     * Keeps the empty default when the intent has no "data" extra.
     */
    private var mediaPath:String = ""
    /**
     * Non-null only after the MP4 branch of initData runs.
     */
    var player: SimpleExoPlayer? = null
    override fun getLayoutResId(): Int {
        return R.layout.image_save_result_detail
    }

    override fun initViews() {

    }

    override fun initData() {
        intent.getStringExtra("data")?.let {
            mediaPath = it
        }
        // Only one of the three media views is made visible, and the GIF and MP4 checks come
        // before the still-image fallback.
        if(AppUtils.isGif(mediaPath)){
            val file = File(mediaPath)
            findViewById<EphotoImageView>(R.id.gifView)!!.loadImageWithAspectRatio(Uri.fromFile(file))
            findViewById<ImageView>(R.id.gifView)!!.visibility = View.VISIBLE
        }else if(AppUtils.isMp4(mediaPath)) {
            // Adaptive track selection factory that backs the DefaultTrackSelector handed to the
            // player.
            val bandwidthMeter = AdaptiveTrackSelection.Factory()
            player = ExoPlayerFactory.newSimpleInstance(
                this,
                DefaultTrackSelector(bandwidthMeter)
            )
            findViewById<PlayerView>(R.id.videoPlayer)!!.player = player
            findViewById<RelativeLayout>(R.id.layoutVideoPlayer)!!.visibility = View.VISIBLE
            // Controls stay hidden, and the empty listener makes the player view clickable, so a
            // tap on the video is handled there and does nothing.
            findViewById<PlayerView>(R.id.videoPlayer)!!.hideController()
            findViewById<PlayerView>(R.id.videoPlayer)!!.setOnClickListener(NoOpClickListener)

            val dataSourceFactory = DefaultDataSourceFactory(
                this, Util.getUserAgent(
                    this,
                    getString(R.string.app_name)
                )
            )
            val videoSource = ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.fromFile(File(mediaPath)))
            // Wrapping the file source makes the video restart from the beginning without end, and
            // playWhenReady starts it as soon as it is prepared.
            val loopingSource = LoopingMediaSource(videoSource)
            player!!.prepare(loopingSource)
            player!!.setPlayWhenReady(true)
        }else {
            // Glide decodes the file into a 32-bit ARGB bitmap and sets it on the PhotoView
            // through an anonymous BitmapImageViewTarget.
            Glide.with(this).asBitmap().load(mediaPath).format(DecodeFormat.PREFER_ARGB_8888).into(
                object : BitmapImageViewTarget(findViewById<PhotoView>(R.id.imageView)) {})
            findViewById<PhotoView>(R.id.imageView)!!.visibility = View.VISIBLE
        }
        findViewById<View>(R.id.background)!!.setOnClickListener {
            finish()
        }
    }
    /**
     * Shared listener whose click handler is empty.
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View) {}
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stretches the activity window to fill the screen in both directions after the base setup
        // runs.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    override fun onPause() {
        super.onPause()
        // The ?. calls do nothing for GIFs and images, because player stays null for them.
        player?.stop()
        player?.release()
    }

    companion object
}
