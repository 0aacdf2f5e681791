/*
 * Shows a partner header above a horizontal list of recommended themes. onCreateView wires an
 * image stub, a video stub, a link and a ThemeListAdapter2. onStart refreshes or logs in through
 * OAuthNetworking and runs a ThemeFetcher, and onStop cancels the shared RetrofitHolder. The media
 * stubs are inflated on first use, and content is loaded only once the inflated view field is set.
 * The ExoPlayer and its data source factory are memoized Suppliers that are built on first get().
 * The share, delete and upload callbacks show toasts on success and send failures to error
 * display.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.squareup.picasso.Picasso;

import notification.compat.NetworkErrorHandler;

import info.selvatia.android.inputmethod.japanese.PartnerHeaderCallback;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.model.Partner;
import info.selvatia.android.model.Theme;
import info.selvatia.android.net.OAuthNetworking;
import info.selvatia.android.net.RetrofitHolder;

import okhttp3.OkHttpClient;

/**
 * おすすめテーマのヘッダーフラグメント
 */

public class AttentionHeaderFragment extends ThemeResultFragment {
    public static final int THEME_REQUEST = 0;
    /**
     * Memoized, so every get() returns the same player. AttentionHeaderFactory with argument 0
     * builds it on the first call.
     */
    public final Supplier exoPlayer = Suppliers.memoize(
            new AttentionHeaderFactory(this, 0)
    );
    /**
     * Memoized in the same way, giving the DataSource.Factory that feeds showVideo's
     * ProgressiveMediaSource.
     */
    public final Supplier dataSourceFactory = Suppliers.memoize(
            new AttentionHeaderFactory(this, 1)
    );

    public RecyclerView themesList;
    public ThemeListAdapter2 themeAdapter;
    /**
     * Passed to ThemeFetcher in each onStart and cancelled in onStop, which ties network work to
     * the started state.
     */
    public final RetrofitHolder networkCallback = new RetrofitHolder(2);
    public FrameLayout visualContainer;
    public ImageView imageView;
    public TextView titleView;
    public TextView linkView;
    public ViewStub imageStub;
    public ViewStub videoStub;
    /**
     * Used as the sign that the video stub has been inflated; onDestroy and showVideo both branch
     * on it.
     */
    public SurfaceView surfaceView;
    public Partner partner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment listens for both result keys. Because it is also the lifecycle owner, the
        // registrations end with it.
        getChildFragmentManager().setFragmentResultListener("z0", this, this);
        getChildFragmentManager().setFragmentResultListener("q", this, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here: the fragment manager adds the returned view to the container itself.
        View r = inflater.inflate(R.layout.attention_header, container, false);
        visualContainer = r.findViewById(R.id.attention_header_visual);
        imageStub = r.findViewById(R.id.attention_header_image);
        // Each stub gets its own AttentionInflateListener, told apart by 0 for the image and 1 for
        // the video.
        imageStub.setOnInflateListener(new AttentionInflateListener(this, 0));
        videoStub = r.findViewById(R.id.attention_header_video);
        videoStub.setOnInflateListener(new AttentionInflateListener(this, 1));
        titleView = r.findViewById(R.id.partner_title);
        linkView = r.findViewById(R.id.partner_link);
        linkView.setOnClickListener(
                new com.applovin.impl.a.a.c_2(this, 19));
        themesList = r.findViewById(R.id.themes);
        themeAdapter = new ThemeListAdapter2(
                inflater.getContext(),
                R.layout.attention_theme_item,
                2,
                new PartnerHeaderCallback(this, 1));
        // A GridLayoutManager with a span count of 1 and horizontal orientation lays the themes
        // out as a single scrolling row.
        themesList.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        themesList.setAdapter(themeAdapter);
        return r;
    }

    @Override
    public final void onDestroyView() {
        // Clears and detaches the adapter before the view is torn down, so the RecyclerView does
        // not keep a reference to the adapter past this view.
        themeAdapter.clearThemes();
        themesList.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The player is built only once the video stub is inflated; get() would build one here.
        if (surfaceView != null) {
            ((ExoPlayer) exoPlayer.get()).release();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Context context = getContext();
        // The same client is used for refreshOrLogin and for ThemeFetcher, so both steps share one
        // connection setup.
        OkHttpClient client = (OkHttpClient) lazySecond.get();
        com.google.firebase.messaging.h_2 callback = new com.google.firebase.messaging.h_2(this, 8);
        // ThemeFetcher receives networkCallback, so the fetch it starts can be cancelled from
        // onStop.
        OAuthNetworking.INSTANCE
                .refreshOrLogin(
                        context,
                        client,
                        true,
                        new ThemeFetcher(
                                networkCallback,
                                client,
                                callback
                        )
                );
    }

    @Override
    public final void onStop() {
        // Cancels the work held by networkCallback. A fresh fetch starts on the next onStart.
        networkCallback.cancel();
        super.onStop();
    }

    /**
     * On the first call imageView is still null, so the stub is inflated and nothing is loaded
     * here. Later calls make the stub visible again and load partner.file into the existing view
     * with Picasso.
     */
    public final void showImage(Partner partner) {
        Uri mediaUri = Uri.parse(partner.file);
        if (imageView == null) {
            imageStub.inflate();
        } else {
            imageStub.setVisibility(View.VISIBLE);
            Picasso.get().load(mediaUri).into(imageView);
        }
    }

    /**
     * The media source is built on every call, but it is handed to the player only when
     * surfaceView exists. On the first call the stub is only inflated.
     */
    public final void showVideo(Partner partner) {
        Uri mediaUri = Uri.parse(partner.file);
        MediaItem.Builder itemBuilder = new MediaItem.Builder();
        itemBuilder.setUri(mediaUri);
        MediaItem mediaItem = itemBuilder.build();
        MediaSource mediaSource = new ProgressiveMediaSource.Factory((DataSource.Factory) dataSourceFactory.get())
                .createMediaSource(mediaItem);
        if (surfaceView == null) {
            videoStub.inflate();
        } else {
            // The source must be set before prepare(), and setPlayWhenReady(true) then starts
            // playback as soon as buffering allows.
            videoStub.setVisibility(View.VISIBLE);
            ((ExoPlayer) exoPlayer.get()).setMediaSource(mediaSource);
            ((ExoPlayer) exoPlayer.get()).prepare();
            ((ExoPlayer) exoPlayer.get()).setPlayWhenReady(true);
        }
    }

    @Override
    public final void onShareSucceeded(Theme theme) {
        Toast.makeText(getContext(), R.string.theme_dialog_deleted_favorite, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onShareFailed(int code, Throwable e) {
        showError(code, e);
    }

    /**
     * お気に入り追加成功
     */
    @Override
    public final void onDeleteSucceeded() {
        Toast.makeText(getContext(), R.string.theme_dialog_registered_favorite, Toast.LENGTH_LONG).show();
    }

    /**
     * Uses handleTransferError from notification.compat's NetworkErrorHandler, which needs the
     * activity. It is skipped when the fragment is detached.
     */
    @Override
    public final void onUploadFailed(int code, Throwable e) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        NetworkErrorHandler.handleTransferError(activity, code, e, null);
    }

    @Override
    public final void onUploadSucceeded() {
        Toast.makeText(getContext(), R.string.theme_dialog_reported_issue, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onDeleteFailed(int code, Throwable e) {
        showError(code, e);
    }

    @Override
    public final void initialize() {
    }
}
