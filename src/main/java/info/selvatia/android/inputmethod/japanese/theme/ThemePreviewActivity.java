/*
 * Shows a live keyboard preview over a chosen background (an image, a video or none), lets the
 * user pick skin, font and color options, and saves them into shared preferences for the current
 * orientation. onCreate reads the saved settings and the launching intent's preview type and URIs,
 * picks which skin types the pager offers, and wires up the toggles. onStart rebuilds the preview
 * through onSelected and, when a theme was passed in, fetches its file from a local cache or
 * through Retrofit. applyOrientation decides which set of preference keys is used and must run
 * before anything is saved. The fix button copies or hands off the background, deletes stale
 * background files, writes every choice and returns a result to the caller, while onDestroy
 * cancels a pending download and deletes files given by the intent.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.safedk.android.utils.Logger;

import app.ads2.ThemeDownloadDialogFragment;
import app.settings.KeyboardSettings;
import app.settings.LayoutPrefs;

import info.selvatia.android.inputmethod.japanese.BritenixProviderConstants;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.model.Theme;
import info.selvatia.android.net.FontLoader;
import info.selvatia.android.util.SelvaTiaUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import org.dorsabex.android.inputmethod.japanese.KeyboardModelState;
import org.dorsabex.android.inputmethod.japanese.ViewMargins;
import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundViewProxy;
import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard;
import org.dorsabex.android.inputmethod.japanese.model.JapaneseSoftwareKeyboardModel;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.FlickColorType;
import org.dorsabex.android.inputmethod.japanese.view.FontType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * テーマのプレビューを表示するActivityです。
 */
public class ThemePreviewActivity extends ThemeBaseActivity implements View.OnClickListener, ThemeSelectionListener, CompoundButton.OnCheckedChangeListener {

	/**
	 * Preview type for a keyboard without a background, and the default when the intent has no
	 * "theme_preview_type" extra; start() itself only ever sends 1 or 2.
	 */
	public static final int PREVIEW_TYPE_NONE = 0;

	/**
	 * Set through the subscription callback: cleared for subscribers, otherwise filled by
	 * ThemeInterstitialCallback; on fix it is shown only when a theme is being applied.
	 */
	public InterstitialAd interstitialAd = null;
	/**
	 * Created once in onStart for a theme, so a second start does not download again; its call is
	 * cancelled in onDestroy.
	 */
	public ThemeDownloader downloadTask;

	// キーボードのプレビュー
	public KeyboardPreview keyboardPreview;

	public ViewPager pager;

	public File backgroundImageFile = null;
	/**
	 * Source of the picked image; copied into backgroundImageFile on fix, and deleted in onDestroy
	 * when no theme was given and the type is not 3.
	 */
	public Uri imageUri = null;
	/**
	 * Source of the picked video, passed to FileCopyService with videoFile as the destination;
	 * deleted in onDestroy under the same rules as imageUri.
	 */
	public Uri videoUri = null;
	public File videoFile = null;
	public Theme theme;

	/**
	 * Current selections: they start from layout defaults, are replaced by the saved settings in
	 * onCreate and by pager picks through onSelected, and are stored as their toString values on
	 * fix.
	 */
	public SkinType skinType = LayoutPrefs.defaultSkin;
	public FontType fontType = FontType.DEFAULT;
	public FlickColorType flickColorType = FlickColorType.DEFAULT;
	public PopUpColorType popUpColorType = LayoutPrefs.defaultPopUpColor;
	public CandidateColorType candidateColorType = LayoutPrefs.defaultCandidateColor;
	public KeyFigureType keyFigureType = LayoutPrefs.defaultKeyFigure;

	/**
	 * Fed into the preview's font load and saved under the orientation-specific bold key.
	 */
	public boolean boldTextEnabled = false;
	public boolean backgroundFitEnabled = false;
	/**
	 * When true, landscape also uses the portrait keys and background files; onCreate forces it to
	 * false when the activity opens in landscape.
	 */
	public boolean usePortraitBackground = true;

	/**
	 * Skin types the pager offers: the transparent set when an image or video background is in
	 * play, otherwise the selectable set.
	 */
	public SkinType[] availableSkinTypes;

	// 保存先のプリファレンス定数
	public String skinTypeKey = "pref_skin_type_key";
	public String fontTypeKey = "pref_portrait_font_type_key";
	public String flickColorTypeKey = "pref_portrait_flick_color_type_key";
	public String popUpColorTypeKey = "pref_portrait_pop_up_color_type_key";
	public String candidateColorTypeKey = "pref_portrait_candidate_color_type_key";
	/**
	 * Portrait defaults; applyOrientation swaps each key to its landscape variant and back, so
	 * these values must match its portrait branch.
	 */
	public String softwareKeyboardBgImageKey = "pref_software_keyboard_bg_image";
	public String backgroundVideoUriKey = "pref_background_video_uri";
	public String backgroundMuteKey = "pref_background_mute";
	public String backgroundVolumeKey = "pref_background_volume";
	public String keytopBoldEnabledKey = "pref_portrait_keytop_bold_enabled_key";
	public String backgroundFitKey = "pref_enable_background_fit";

	// プレビュー種別 0: 背景なし, 1: 画像, 2: 動画
	public int previewType;
	/**
	 * Saved keyboard preferences for the orientation found in onCreate; they supply the frame
	 * margins and the layout and input style for the preview keyboard.
	 */
	public KeyboardSettings settings;
	public FrameLayout keyboardFrame;

	/**
	 * Receives page changes from the pager and is also called once directly after setup, so the
	 * first page's choice is applied too.
	 */
	public final ThemePageChangeListener pageChangeListener = new ThemePageChangeListener(this);
	/**
	 * Holds the container view set in bindViews plus the mute and volume state for a video
	 * background.
	 */
	public final BackgroundViewProxy backgroundController = new BackgroundViewProxy();

	public ThemePreviewActivity() {
		super(0);
	}

	/**
	 * The preview type is 1 when the theme's mime type begins with "image" and 2 otherwise, e.g.
	 * "video/mp4" gives 2, so the mime type must not be null. The result comes back under request
	 * code 3.
	 */
	public static void start(FragmentActivity activity, Theme theme) {
		Intent prefsIntent = new Intent();
		prefsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		prefsIntent.setClassName("info.selvatia.android.inputmethod.japanese", "info.selvatia.android.inputmethod.japanese.theme.ThemePreviewActivity");

		int previewType = theme.mimeType.startsWith("image") ? 1 : 2;
		prefsIntent.putExtra("theme_preview_type", previewType);
		prefsIntent.putExtra("theme", theme);
		startActivityForResultSafely(activity, prefsIntent, 3);
	}

	/**
	 * Points every preference key at the landscape or the portrait variant and locks the screen to
	 * match. Any value other than ORIENTATION_LANDSCAPE, including undefined, selects portrait.
	 * Several portrait keys have no "portrait" part, e.g. "pref_skin_type_key", so both branches
	 * must stay in step with the code that reads these keys.
	 */
	public final void applyOrientation(int orientation) {
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			skinTypeKey = "pref_landscape_skin_type_key";
			fontTypeKey = "pref_landscape_font_type_key";
			flickColorTypeKey = "pref_landscape_flick_color_type_key";
			popUpColorTypeKey = "pref_landscape_pop_up_color_type_key";
			candidateColorTypeKey = "pref_landscape_candidate_color_type_key";
			softwareKeyboardBgImageKey = "pref_landscape_software_keyboard_bg_image";
			backgroundVideoUriKey = "pref_landscape_background_video_uri";
			backgroundMuteKey = "pref_landscape_background_mute";
			backgroundVolumeKey = "pref_landscape_background_volume";
			keytopBoldEnabledKey = "pref_landscape_keytop_bold_enabled_key";
			backgroundFitKey = "pref_landscape_enable_background_fit";
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			skinTypeKey = "pref_skin_type_key";
			fontTypeKey = "pref_portrait_font_type_key";
			flickColorTypeKey = "pref_portrait_flick_color_type_key";
			popUpColorTypeKey = "pref_portrait_pop_up_color_type_key";
			candidateColorTypeKey = "pref_portrait_candidate_color_type_key";
			softwareKeyboardBgImageKey = "pref_software_keyboard_bg_image";
			backgroundVideoUriKey = "pref_background_video_uri";
			backgroundMuteKey = "pref_background_mute";
			backgroundVolumeKey = "pref_background_volume";
			keytopBoldEnabledKey = "pref_portrait_keytop_bold_enabled_key";
			backgroundFitKey = "pref_enable_background_fit";
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	/**
	 * Stores the six choices and, only while the preview is enabled, rebuilds a kana keyboard
	 * whose width is the screen width minus the left and right background margins, e.g. 1080 px
	 * with margins of 20 and 20 gives 1040, and whose height is the saved top margin value. The
	 * preview is hidden during the font load and shown again after it; the typeface and colors are
	 * applied through ThemePreviewTypefaceUpdater. The toggles and onStart call this again with
	 * unchanged values just to refresh it.
	 */
	@Override
	public void onSelected(SkinType skinType, FontType fontType,
			FlickColorType flickColorType, PopUpColorType popUpColorType,
			CandidateColorType candidateColorType, KeyFigureType keyFigureType) {
		this.skinType = skinType;
		this.fontType = fontType;
		this.flickColorType = flickColorType;
		this.popUpColorType = popUpColorType;
		this.candidateColorType = candidateColorType;
		this.keyFigureType = keyFigureType;
		KeyboardPreview keyboardPreview = this.keyboardPreview;

		if (keyboardPreview.isEnabled()) {
			final KeyboardSettings settings = this.settings;
			ViewMargins bgConfig = settings.backgroundConfig;
			int oldKeyboardWidth = getResources().getDisplayMetrics().widthPixels - bgConfig.left - bgConfig.rightMargin;

			int height = bgConfig.topMargin;
			KeyboardModelState keyboardModel = new KeyboardModelState(1);
			keyboardModel.inputStyle = settings.inputStyle;
			keyboardModel.setKeyboardLayout(settings.keyboardLayout);
			keyboardModel.keyboardMode = JapaneseSoftwareKeyboardModel.KeyboardMode.KANA;

			org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardFactory factory =
					new org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardFactory(1);
			Keyboard kanakeyboard = factory.getKeyboard(oldKeyboardWidth, height, getResources(), keyboardModel.getSpecification());
			keyboardPreview.setKeyboard(kanakeyboard);
			keyboardPreview.setVisibility(View.GONE);
			// Bold state is read here, which is why toggling bold only needs another onSelected
			// call.
			new FontLoader().loadFont(this, fontType, boldTextEnabled,
					false, new ThemePreviewTypefaceUpdater(this,
							skinType, popUpColorType, candidateColorType, keyFigureType, 1));

			keyboardPreview.setVisibility(View.VISIBLE);
			keyboardPreview.invalidate();
		}
	}

	/**
	 * The bold and fit toggles store their flag and rerun onSelected with the current choices. The
	 * portrait-background toggle shows a toast and re-points the keys: checked forces the portrait
	 * set even in landscape, unchecked goes back to the device's orientation.
	 */
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int viewId = buttonView.getId();
		if (viewId == R.id.buttonEnableBoldText) {
			boldTextEnabled = isChecked;
			onSelected(skinType, fontType, flickColorType, popUpColorType, candidateColorType, keyFigureType);
		} else if (viewId == R.id.buttonEnableBackgroundFit) {
			backgroundFitEnabled = isChecked;
			onSelected(skinType, fontType, flickColorType, popUpColorType, candidateColorType, keyFigureType);
		} else if (viewId == R.id.buttonUsePortraitBackground) {
			int message = isChecked
					? R.string.pref_use_portrait_keyboard_background_for_landscape_on
					: R.string.pref_use_portrait_keyboard_background_for_landscape_off;
			Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
			usePortraitBackground = isChecked;
			// Example: device in landscape and the toggle turned on, so the portrait keys are used
			// and the screen is locked to portrait by applyOrientation.
			applyOrientation(usePortraitBackground ? Configuration.ORIENTATION_PORTRAIT : getResources().getConfiguration().orientation);
		}
	}

	@Override
	public void onClick(View view) {
		// Only the fix button does any work; for any other view nothing is put into the editor.
		SharedPreferences prefs = preferencesSupplier.get();
		final SharedPreferences.Editor editor = prefs.edit();
		int viewId = view.getId();
		if (viewId == R.id.buttonFix) {
			// A listed theme has nothing to apply until its file has arrived (or when the download
			// failed): saving now would point the keyboard at a background that was never written.
			if (theme != null && imageUri == null && videoUri == null) {
				return;
			}
			// Disabled before copying so a second tap cannot save twice; it is enabled again only
			// when the copy fails.
			view.setEnabled(false);
			// テーマが選択された場合インタースティシャル広告が読み込まれてるなら出す
			if (theme != null && interstitialAd != null) {
				interstitialAd.show(this);
			}
			try {
				// An image is copied right here and can throw IOException. A video is handed to
				// FileCopyService: any running instance is stopped first, then it is started again
				// as a foreground service with the new source and destination.
				if (previewType == 1) {
					copyUriToFile();
				} else if (previewType == 2
						&& videoFile != null && videoUri != null) {
					Intent i = new Intent();
					i.setClassName("info.selvatia.android.inputmethod.japanese", "info.selvatia.android.inputmethod.japanese.theme.FileCopyService");
					stopService(i);
					i.setData(videoUri);
					i.putExtra("destination", videoFile);
					ContextCompat.startForegroundService(this, i);
				}

				// Type 3 keeps every file. Other types except images delete image backgrounds, and
				// other types except videos delete video backgrounds, e.g. type 0 deletes both
				// kinds and type 1 deletes only the video files; which file of each pair goes is
				// decided by deleteBackgroundFiles.
				if (previewType != 3
						&& previewType != 1) {
					String appDataPath = getApplicationInfo().dataDir;
					deleteBackgroundFiles(new File(appDataPath + "/background_portrait.png"), new File(appDataPath + "/background_landscape.png"));
				}

				if (previewType != 3
						&& previewType != 2) {
					final String appDataPath = getApplicationInfo().dataDir;
					final File file = new File(appDataPath + "/background_video_portrait");
					final File file2 = new File(appDataPath + "/background_video_landscape");

					deleteBackgroundFiles(file, file2);
				}

				// Everything is written under the keys applyOrientation chose last; a null
				// background path removes that entry, as putString with null does. The timestamp,
				// key figure and portrait-sharing keys are fixed names used for both orientations.
				editor.putString(skinTypeKey, this.skinType.toString())
						.putString(fontTypeKey, fontType.toString())
						.putLong("pref_software_keyboard_bg_image_timestamp", System.currentTimeMillis())
						.putString(flickColorTypeKey, flickColorType.toString())
						.putString(popUpColorTypeKey, popUpColorType.toString())
						.putString(candidateColorTypeKey, candidateColorType.toString())
						.putString("pref_key_figure_type_key", keyFigureType.toString())
						.putString(softwareKeyboardBgImageKey, backgroundImageFile != null ? backgroundImageFile.getPath() : null)
						.putString(backgroundVideoUriKey, videoFile != null ? videoFile.getPath() : null)
						.putBoolean(keytopBoldEnabledKey, boldTextEnabled)
						.putBoolean(backgroundFitKey, backgroundFitEnabled)
						.putBoolean("pref_use_portrait_keyboard_background_for_landscape_key", usePortraitBackground)
						.apply();

				Intent data = new Intent();
				if (theme != null) {
					data.putExtra("theme", theme);
				}

				String type = videoFile != null ? "video/*" : backgroundImageFile != null ? "image/*" : "color/*";
				data.setType(type);

				setResult(Activity.RESULT_OK, data);
				finish();
			} catch (IOException e) {
				e.printStackTrace();
				view.setEnabled(true);
				Toast.makeText(getApplicationContext(), R.string.function_save_failed_msg, Toast.LENGTH_LONG).show();
			}
		}
		editor.apply();
	}

	/**
	 * Views are bound first, then applyOrientation runs before the KeyboardSettings are read.
	 * Saved settings overwrite the field defaults, then the intent's preview type narrows the skin
	 * set and picks the background file for the current orientation.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindViews();
		Resources res = getResources();
		VectorDrawableCompat volumeUp = VectorDrawableCompat.create(
				res,
				R.drawable.ic_volume_up,
				null);
		VectorDrawableCompat volumeOff = VectorDrawableCompat.create(
				res,
				R.drawable.ic_volume_off,
				null);
		// The checked (muted) state shows the volume-off icon; the empty state set matches every
		// other state, so it has to be added last.
		StateListDrawable seletor = new StateListDrawable();
		seletor.addState(new int[]{android.R.attr.state_checked}, volumeOff);
		seletor.addState(new int[]{}, volumeUp);

		AppCompatCheckBox volume = (AppCompatCheckBox) findViewById(R.id.volume_control_icon);
		volume.setBackgroundDrawable(null);
		volume.setButtonDrawable(seletor);

		Configuration configuration = getResources().getConfiguration();
		int orientation = configuration.orientation;
		String appDataPath = getApplicationInfo().dataDir;
		applyOrientation(orientation);

		// キーボードのプレビュー
		final KeyboardSettings settings = this.settings = new KeyboardSettings(preferencesSupplier.get(), res, orientation);
		FrameLayout keyboardFrame = this.keyboardFrame;
		ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) keyboardFrame.getLayoutParams();
		ViewMargins bgConfig = settings.backgroundConfig;
		// The frame gets the same top margin value as height and the same side margins that
		// onSelected uses, so the preview lines up with it.
		lp.height = bgConfig.topMargin;
		lp.leftMargin = bgConfig.left;
		lp.rightMargin = bgConfig.rightMargin;
		keyboardFrame.setLayoutParams(lp);

		// 音量調節
		Group volumeControl = findViewById(R.id.volume_control);
		AppCompatSeekBar volumeBar = findViewById(R.id.volume_control_bar);
		// The preview starts unmuted at the saved volume, on the proxy and on its view; the player
		// is changed only if it is already playing.
		float volumeMax = settings.backgroundVolume;
		BackgroundViewProxy controller = backgroundController;
		controller.muted = false;
		controller.volume = volumeMax;
		BackgroundViewProxy.BackgroundView backgroundView = controller.backgroundView;
		if (backgroundView != null) {
			backgroundView.muted = false;
			backgroundView.volume = volumeMax;
			try {
				MediaPlayer mediaPlayer = backgroundView.mediaPlayer;
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.setVolume(volumeMax, volumeMax);
				}
			} catch (IllegalStateException e) {
				// プレーヤーの状態によっては例外になるため無視する
			}
		}
		// The icon shows muted only when the saved volume is exactly 0; the bar uses a 0 to 100
		// scale, e.g. 0.5 gives 50.
		volume.setChecked(volumeMax == 0);
		volumeBar.setProgress((int) (100.0f * volumeMax));
		volumeBar.setOnSeekBarChangeListener(new ThemeVolumeSeekListener(this, volume));

		// スキン周りの値を更新する フォーム値よりpreferenceに保存された値を優先する
		KeyboardSettings oldSettings = this.settings;
		skinType = oldSettings.skinType;
		fontType = oldSettings.fontType;
		flickColorType = oldSettings.flickColorType;
		popUpColorType = oldSettings.popUpColorType;
		candidateColorType = oldSettings.candidateColorType;
		keyFigureType = oldSettings.keyFigureType;
		backgroundImageFile = oldSettings.softwareKeyboardBackgroundImage;
		videoFile = oldSettings.backgroundVideoUri;
		boldTextEnabled = oldSettings.keytopBoldEnabled;
		backgroundFitEnabled = oldSettings.backgroundFitEnabled;
		usePortraitBackground = preferencesSupplier.get().getBoolean("pref_use_portrait_keyboard_background_for_landscape_key", true);
		// Opening in landscape never starts with the shared portrait background, whatever was
		// saved.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) usePortraitBackground = false;
		SkinType[] availableSkinTypes = SkinType.SELECTABLE_SKIN_TYPES;

		Intent intent = getIntent();
		int backgroundFitVisibility = View.GONE;
		if (intent != null) {
			theme = intent.getParcelableExtra("theme");
			previewType = intent.getIntExtra("theme_preview_type", ThemePreviewActivity.PREVIEW_TYPE_NONE);
			// Image preview: a skin outside the transparent set falls back to the default skin.
			// Fit defaults to on only when neither a picked image nor a theme is given.
			if (previewType == 1) {
				backgroundController.setVisibility2(View.GONE);
				availableSkinTypes = SkinType.TRANSPARENT_SKIN_TYPES;
				if (!Arrays.asList(availableSkinTypes).contains(this.skinType)) {
					this.skinType = BritenixProviderConstants.DEFAULT_SKIN;
				}

				this.imageUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
				if (this.imageUri == null && theme == null) {
					this.backgroundFitEnabled = true;
				}
				this.backgroundImageFile = orientation == Configuration.ORIENTATION_PORTRAIT
						? new File(appDataPath, "/background_portrait.png")
						: new File(appDataPath, "/background_landscape.png");
				videoFile = null;
				backgroundFitVisibility = View.VISIBLE;
			} else if (previewType == 2) {
				backgroundController.setVisibility2(View.VISIBLE);
				volumeControl.setVisibility(View.VISIBLE);
				availableSkinTypes = SkinType.TRANSPARENT_SKIN_TYPES;
				if (!Arrays.asList(availableSkinTypes).contains(this.skinType)) {
					this.skinType = BritenixProviderConstants.DEFAULT_SKIN;
				}
				backgroundFitEnabled = true;
				// For a theme the intent's URI is ignored here, so videoUri stays null at this
				// point.
				Uri fileUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
				if (theme == null && fileUri != null) {
					videoUri = fileUri;
				}
				this.backgroundImageFile = null;
				videoFile = orientation == Configuration.ORIENTATION_PORTRAIT
						? new File(appDataPath, "/background_video_portrait")
						: new File(appDataPath, "/background_video_landscape");
				backgroundFitVisibility = View.VISIBLE;
			} else if (previewType == PREVIEW_TYPE_NONE) {
				backgroundController.setVisibility2(View.GONE);
				availableSkinTypes = SkinType.SELECTABLE_SKIN_TYPES;
				if (!Arrays.asList(availableSkinTypes).contains(this.skinType)) {
					this.skinType = LayoutPrefs.defaultSkin;
				}
				backgroundImageFile = null;
				videoFile = null;
			} else {
				backgroundController.setVisibility2(View.GONE);
				backgroundFitVisibility = backgroundImageFile != null || videoFile != null ? View.VISIBLE : View.GONE;
				availableSkinTypes = backgroundImageFile != null || videoFile != null
						? SkinType.TRANSPARENT_SKIN_TYPES : SkinType.SELECTABLE_SKIN_TYPES;
				this.imageUri = SelvaTiaUtils.fileToUri(backgroundImageFile);
				this.videoUri = SelvaTiaUtils.fileToUri(videoFile);
			}
		} else {
			backgroundFitVisibility = View.VISIBLE;
		}
		this.availableSkinTypes = availableSkinTypes;

		// The adapter receives the filtered skin set and the current choices, and this activity as
		// the selection listener.
		ThemePreviewPagerAdapter pagerAdapter = new ThemePreviewPagerAdapter(this,
				availableSkinTypes, skinType, fontType, flickColorType, popUpColorType, candidateColorType, keyFigureType, this);

		this.pager = findViewById(R.id.pager);
		pager.setOffscreenPageLimit(1);
		pager.setAdapter(pagerAdapter);
		pager.addOnPageChangeListener(pageChangeListener);
		// Posted so the current page's selection is applied after the pager has settled on its
		// current item.
		pager.post(() -> pageChangeListener.onPageSelected(pager.getCurrentItem()));
		TabLayout tab = findViewById(R.id.tab);
		tab.setupWithViewPager(pager);

		ToggleButton boldText = findViewById(R.id.buttonEnableBoldText);
		boldText.setChecked(boldTextEnabled);
		boldText.setOnCheckedChangeListener(this);

		ToggleButton backgroundFit = findViewById(R.id.buttonEnableBackgroundFit);
		backgroundFit.setChecked(backgroundFitEnabled);
		backgroundFit.setVisibility(backgroundFitVisibility);
		backgroundFit.setOnCheckedChangeListener(this);

		ToggleButton usePortraitBg = findViewById(R.id.buttonUsePortraitBackground);
		usePortraitBg.setChecked(usePortraitBackground);
		usePortraitBg.setOnCheckedChangeListener(this);
	}

	/**
	 * Cancels the download call if it is still pending. Then, unless the type is 3 and only when
	 * no theme was given, deletes the files behind the intent's image or video URI.
	 */
	@Override
	public void onDestroy() {
		ThemeDownloader task = downloadTask;
		if (task != null && task.call != null && !task.call.isCanceled()) {
			task.call.cancel();
		}

		if (previewType != 3) {
			if (imageUri != null) {
				String path = imageUri.getPath();
				if (path != null) {
					File imageFile = new File(path);
					if (imageFile.exists() && theme == null) {
						imageFile.delete();
					}
				}
			}

			if (videoUri != null && videoUri.getPath() != null) {
				File videoFile = new File(videoUri.getPath());
				if (videoFile.exists() && theme == null) {
					videoFile.delete();
				}
			}
		}
		super.onDestroy();
	}

	/**
	 * Refreshes the preview on every start. The download branch runs once per instance, because
	 * downloadTask is set on both its paths before it returns.
	 */
	@Override
	public final void onStart() {
		super.onStart();
		final Context context = getApplicationContext();
		onSelected(skinType, fontType, flickColorType, popUpColorType, candidateColorType, keyFigureType);
		if (theme != null && downloadTask == null) {
			ThemeDownloadDialogFragment downloadDialog = new ThemeDownloadDialogFragment();
			downloadDialog.showDownloading(getSupportFragmentManager());

			MediaType mediaType = MediaType.parse(theme.mimeType);
			String url = theme.filename;
			ThemeDownloader task = new ThemeDownloader();
			task.mediaType = mediaType;
			ThemeUploadCallback listener = new ThemeUploadCallback(this, downloadDialog, 0);
			com.google.android.exoplayer2.z_2 progressCallback = new com.google.android.exoplayer2.z_2(downloadDialog, 17);
			Uri uri = Uri.parse(url);
			final String host = uri.getAuthority();
			File file;
			// The cache is only looked at for this one host and when the mime type parsed; a theme
			// file on any other host is always fetched.
			if (TextUtils.equals("s3-ap-northeast-1.amazonaws.com", host) && task.mediaType != null
					&& (file = ThemeDownloader.cacheFile(context, url, task.mediaType)).exists()) {
				// キャッシュ済みのファイルをそのまま使う
				String contentType = task.mediaType.type() + "/" + task.mediaType.subtype();
				listener.onDownloaded(file, contentType);
			} else {
				ProgressInterceptor progressInterceptor = new ProgressInterceptor(progressCallback);
				OkHttpClient downloaderClient = new OkHttpClient.Builder().addNetworkInterceptor(progressInterceptor).build();
				// Retrofit needs a base URL, so it is built from the same scheme and host as the
				// theme URL (kept encoded, so that a port survives).
				String baseUrl = new Uri.Builder().scheme(uri.getScheme()).encodedAuthority(uri.getEncodedAuthority()).build().toString();
				Call call = new Retrofit.Builder()
						.baseUrl(baseUrl)
						.client(downloaderClient)
						.build()
						.create(ThemeDownloadApi.class)
						.downloadUrl(url);
				task.call = call;
				// Enqueued so the request runs off the main thread; the task keeps the call so
				// onDestroy can cancel it, and the dialog gets the task as well.
				call.enqueue(new ThemeRequestCallback(task, listener, context, 2));
			}
			downloadTask = task;
			downloadDialog.downloader = task;
		}
	}

	@Override
	public final void onPurchaseReset() {}

	/**
	 * Subscribers get no interstitial; others start an ad load whose result is handled by
	 * ThemeInterstitialCallback.
	 */
	@Override
	public final void onSubscriptionStateChanged(boolean hasSubscribed, boolean hasProSubscribed) {
		if (hasSubscribed) {
			interstitialAd = null;
		} else {
			final AdRequest request = new AdRequest.Builder()
					.build();
			final String unitId = getString(R.string.interstitial_ad_unit_id);
			InterstitialAd.load(this, unitId, request, new ThemeInterstitialCallback(this));
		}
	}

	/**
	 * 不必要な背景画像ファイルを削除する
	 */
	public final void deleteBackgroundFiles(File portraitFile, File landscapeFile) {
		// With the shared portrait background both files are deleted; otherwise only the one for
		// the device's current orientation, e.g. landscape without sharing deletes just the
		// landscape file. A file that does not exist makes delete return false, which is ignored.
		List<File> deleteFiles = new ArrayList<>();

		// 背景画像は縦横どちらかが設定されていたら縦画面にと共通
		if (this.usePortraitBackground) {
			deleteFiles.add(portraitFile);
			deleteFiles.add(landscapeFile);
		} else {
			int orientation = getResources().getConfiguration().orientation;
			if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				deleteFiles.add(landscapeFile);
			} else {
				deleteFiles.add(portraitFile);
			}
		}
		for (File deleteFile : deleteFiles) {
			deleteFile.delete();
		}
	}

	/**
	 * Runs only when both a destination and a picked image exist; otherwise nothing is copied and
	 * no error is raised. The destination is recreated empty and filled in 1 KB chunks through the
	 * content resolver, and both streams are closed in finally even when a read fails. Throws
	 * IOException on I/O errors and IllegalStateException when the file cannot be created or no
	 * stream is returned.
	 */
	public void copyUriToFile() throws IOException {
		if (backgroundImageFile != null && imageUri != null) {
			Context context = getApplicationContext();
			Uri source = imageUri;
			File destination = backgroundImageFile;

			if (source == null || destination == null) {
				return;
			}

			if (destination.exists()) {
				destination.delete();
			}

			if (!destination.createNewFile()) {
				throw new IllegalStateException("destination file cannot be created.");
			}

			InputStream inputStream = null;
			OutputStream outputStream = null;

			try {
				inputStream = context.getContentResolver().openInputStream(source);
				if (inputStream == null) {
					throw new IllegalStateException("InputStream is null.");
				}
				outputStream = new FileOutputStream(destination);

				byte[] buf = new byte[1024];
				int len;
				while ((len = inputStream.read(buf)) != -1) {
					outputStream.write(buf, 0, len);
				}
			} finally {
				if (outputStream != null) {
					outputStream.close();
				}
				if (inputStream != null) {
					inputStream.close();
				}
			}
			Uri.fromFile(destination);
		}
	}

	/**
	 * Must run before any view lookup; keyboardFrame and the background container end up as the
	 * same layout view.
	 */
	public void bindViews() {
		setContentView(R.layout.theme_preview);
		keyboardFrame = this.findViewById(R.id.keyboard_frame);
		keyboardPreview = this.findViewById(R.id.preview);

		View rootView = this.findViewById(android.R.id.content);
		FrameLayout frame = rootView.findViewById(R.id.keyboard_frame);
		backgroundController.container = frame;
	}

	/**
	 * A null intent is ignored; otherwise the request is started with the given request code.
	 */
	public static void startActivityForResultSafely(ComponentActivity activity, Intent intent, int requestCode) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
		if (intent == null) {
			return;
		}
		activity.startActivityForResult(intent, requestCode);
	}

}
