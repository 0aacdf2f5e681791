/*
 * Hosts the input method's emoticon palette: it inflates its layout on demand, switches between
 * five major categories, and fills either a flat emoticon list or a grouped favorites list from
 * local tables. Categories backed by a remote loader can refresh or search over the network;
 * results come back through onCommand, are imported into the current DatabaseTable, and are then
 * shown by onCursorLoaded. Picking an emoticon may send a vote, can be blocked for the current
 * editor by a remote-config pattern, and is otherwise recorded in history and handed to
 * visibilityListener. Collaborators are built lazily through memoized suppliers, and becoming
 * hidden releases cursors, cancels loaders and detaches listeners until the panel is shown again.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads2.AdProvider;
import app.ads2.AdProviderListener;
import app.ads2.AdProviderManager;
import app.category.CategoryTable;
import britenix.dictionary.EmoticonSearchRequester;
import britenix.dictionary.GoodVoteRequester;
import britenix.dictionary.GoodVoteCallback;
import britenix.dictionary.VoteResultListener;
import ui.drawables.DrawableFactory;
import app.emoticon.CommandListener;
import app.emoticon.DatabaseTable;
import app.emoticon.EmoticonListAdapter;
import emoticon.EmoticonViewCallback;
import app.emoticon.RemoteSyncer;
import britenix.history.HistoryStore;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.view.EmoticonListView;
import info.selvatia.android.britenix.everyone.GoodRequest;
import info.selvatia.android.britenix.favorite.EmoticonFavoriteAdapter;
import info.selvatia.android.britenix.favorite.FavoriteEventListener;
import info.selvatia.android.net.SecretKeyManager;
import notification.compat.NetworkErrorHandler;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyEventHandler;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyGestureListener;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardBackgroundFactory;
import app.rank.RankLogSender;
import recommend.RecommendLoader;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.settings.LayoutPrefs;

import java.util.Arrays;
import java.util.Date;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.dorsabex.android.inputmethod.japanese.view.DeleteBannerButton;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

/**
 * Implements the callbacks of the loaders, the favorites, the vote requester and the ad manager,
 * so this one view is the listener that receives all their results.
 */
public class EmoticonInputView extends ConstraintLayout implements EmoticonViewCallback, FavoriteEventListener, CommandListener, VoteResultListener, AdProviderListener {

    public static final ConfigurationKey VIEW_TYPE = new ConfigurationKey("EMOTICON_INPUT_VIEW", 1, 0);

    /**
     * Table whose cursor feeds the flat emoticon list; it is null only for FAVORITE, and
     * onCursorLoaded uses that null to pick the favorites list instead.
     */
    public DatabaseTable dataSource;

    /**
     * Search keyword; empty or null means plain browsing, while any other value puts the panel in
     * search mode, which forces EVERYONE, hides the category row and sends each fetch with this
     * keyword.
     */
    public String word;
    public Supplier bannerProvider;
    /**
     * Touch listener on the backspace button, built with the backspace character code;
     * setVisibility and setKeyEventHandler cancel its current gesture.
     */
    public final KeyTouchListener keyEventRepeater;
    /**
     * Loader for the current category, swapped by setMajorCategory; it is null for FAVORITE and
     * HISTORY, which makes fetchEmoticons stop the refresh spinner and return.
     */
    public RemoteSyncer emoticonLoader;

    public View.OnClickListener closeClickListener;

    /**
     * Receives the chosen emoticon from onEmoticonSelected and is asked to dismiss its popup when
     * this view stops being visible.
     */
    public CandidateWindowCallback visibilityListener;

    /**
     * Memoized shared preferences: the first get() builds the value once and every later call
     * returns that same instance, as with the other memoized suppliers below.
     */
    public final Supplier preferencesSupplier = Suppliers.memoize(new TouchEventParser(this, 0));

    /**
     * Major category tabs; each constant pairs the id of its selector view with a minimum column
     * width dimension resource.
     */
    public enum MajorCategory {
        FAVORITE(R.id.category_selector_favorite, R.dimen.symbol_view_symbol_min_column_width),
        EVERYONE(R.id.category_selector_everyone, R.dimen.symbol_view_emoticon_min_column_width),
        POPULAR(R.id.category_selector_popular, R.dimen.symbol_view_emoticon_min_column_width),
        RECOMMEND(R.id.category_selector_recommend, R.dimen.symbol_view_emoticon_min_column_width),
        HISTORY(R.id.category_selector_history, R.dimen.symbol_view_emoji_min_column_width),
        ;

        final int buttonResourceId;
        final int minColumnWidthResourceId;

        MajorCategory(int id, int width) {
            this.buttonResourceId = id;
            this.minColumnWidthResourceId = width;
        }
    }

    /**
     * Current skin; setSkinType compares against it and returns early when the skin is unchanged.
     */
    public SkinType skinType = LayoutPrefs.defaultSkin;
    public MajorCategory majorCategory;
    public final DrawableFactory drawableProvider;
    public Supplier remoteConfig;
    /**
     * When true, the ad layout is hidden and the emoticon list gets a refresh observer, and search
     * fetches show the list's footer view.
     */
    public boolean premiumService = false;

    public final Supplier favoriteStore = Suppliers.memoize(new TouchEventParser(this, 4));
    public final Supplier everyoneDataSource = Suppliers.memoize(new TouchEventParser(this, 5));
    public final Supplier popularDataSource = Suppliers.memoize(new TouchEventParser(this, 6));
    public final Supplier recommendDataSource = Suppliers.memoize(new TouchEventParser(this, 7));
    public final Supplier historyDataSource = Suppliers.memoize(new TouchEventParser(this, 8));
    public final Supplier notFoundToast = Suppliers.memoize(new TouchEventParser(this, 9));
    public final Supplier everyoneLoader = Suppliers.memoize(new TouchEventParser(this, 10));
    public final Supplier popularLoader = Suppliers.memoize(new TouchEventParser(this, 11));
    public final Supplier recommendLoader = Suppliers.memoize(new TouchEventParser(this, 12));
    public OkHttpClient httpClient;
    public final Supplier goodRequesterSupplier = Suppliers.memoize(new TouchEventParser(this, 1));
    /**
     * Counts automatic fetch checks in onCursorLoaded; it caps them per showing and is reset to 0
     * whenever the view is hidden.
     */
    public int tabSwitchCount = 0;
    public final Supplier emoticonAdapterSupplier = Suppliers.memoize(new TouchEventParser(this, 2));
    public final Supplier favoriteAdapterSupplier = Suppliers.memoize(new TouchEventParser(this, 3));

    /**
     * Creates a new view.
     */
    public EmoticonInputView(Context context, AttributeSet attrs) {
        // The final fields with memoized suppliers are assigned only after this super call
        // returns, which is why onVisibilityChanged checks favoriteAdapterSupplier for null.
        super(context, attrs);

        // Falls back to the backspace character code when no resources are available.
        Resources resources = getResources();
        int keyEventRepeaterCode = resources == null
                ? 8
                : resources.getInteger(R.integer.uchar_backspace);
        // The repeater sends this code for the backspace key.
        this.keyEventRepeater = new KeyTouchListener(keyEventRepeaterCode);
        // Drawable factory used by setIconFromResource; setSkinType updates it even before
        // inflation, so icons loaded later already follow the current skin.
        this.drawableProvider = new DrawableFactory(getResources());
    }

    private ImageView getBackspaceButton() {
        return findViewById(R.id.symbol_view_delete_button);
    }

    private DeleteBannerButton getDeleteBannerButton() {
        return findViewById(R.id.btn_delete_banner);
    }

    private ImageView getCloseButton() {
        return findViewById(R.id.symbol_view_close_button);
    }

    @VisibleForTesting
    public ImageButton getEditButton() {
        return findViewById(R.id.btn_edit);
    }

    @VisibleForTesting
    public EmoticonListView getEmoticonListView() {
        return findViewById(R.id.list);
    }

    private ImageButton getSearchButton() {
        return findViewById(R.id.btn_search);
    }

    @VisibleForTesting
    public ExpandableListView getFavoriteListView() {
        return findViewById(R.id.favorite_list);
    }

    @Nullable
    private ScrollView getSearchScroll() {
        return findViewById(R.id.search_option_scroll_view);
    }

    private RadioGroup getSearchOptionRadioGroup() {
        return findViewById(R.id.search_option_radio_group);
    }

    private TextView getSearchingMessageView() {
        return findViewById(R.id.emoticon_searching_message_view);
    }

    @VisibleForTesting
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return findViewById(R.id.swipe_refresh_layout);
    }

    @VisibleForTesting
    public ImageButton getReloadButton() {
        return findViewById(R.id.btn_reload);
    }

    /**
     * Only a change from VISIBLE to some other state ends a held backspace repeat and dismisses
     * the popup; hiding a view that is already hidden does nothing extra.
     */
    @Override
    public void setVisibility(int visibility) {
        int oldVisibility = getVisibility();
        super.setVisibility(visibility);
        // If visibility is other than VISIBLE, invalidate key event handling.
        if (oldVisibility == View.VISIBLE && visibility != View.VISIBLE) {
            keyEventRepeater.cancelGesture();
            if (visibilityListener != null) {
                visibilityListener.dismissPopup();
            }
        }
    }

    /**
     * The layout is inflated straight into this view, so having any child at all means initViews
     * has run.
     */
    public final boolean isInflated() {
        return getChildCount() > 0;
    }

    /**
     * Inflates the layout once and wires the fixed buttons; later calls return at once, so
     * listeners and setters applied before it (close listener, banner provider, premium flag) take
     * effect only if set before the first call.
     */
    public final void initViews() {
        if (isInflated()) {
            return;
        }

        // Passing this as root attaches the inflated children directly, which is what isInflated
        // checks.
        LayoutInflater.from(getContext()).inflate(R.layout.emoticon_view, this);

        // With a banner provider, its manager gets the ad container view; onVisibilityChanged
        // attaches and binds it again each time the panel is shown.
        if (bannerProvider != null) {
            AdProviderManager bannerManager = ((AdProviderManager)bannerProvider.get());
            bannerManager.attachView(findViewById(R.id.ad_layout));
        }

        ImageView closeButton = getCloseButton();
        if (closeClickListener != null) {
            closeButton.setOnClickListener(closeClickListener);
        }
        setIconFromResource(closeButton, R.raw.hardware__function__close);
        closeButton.setPadding(2, 2, 2, 2);

        ImageView backspaceButton = getBackspaceButton();
        // The delete button is driven by touch rather than clicks so the repeater can keep sending
        // backspace while the finger stays down.
        backspaceButton.setOnTouchListener(keyEventRepeater);
        setIconFromResource(backspaceButton, R.raw.twelvekeys__function__delete__icon);
        backspaceButton.setPadding(0, 0, 0, 0);

        ImageButton reloadButton = getReloadButton();
        reloadButton.setPadding(2, 2, 2, 2);
        setIconFromResource(reloadButton, R.raw.emoticon__function__reload);

        ImageButton editButton = getEditButton();
        editButton.setPadding(2, 2, 2, 2);
        setIconFromResource(editButton, R.raw.emoticon__function__edit);

        ImageButton searchButton = getSearchButton();
        searchButton.setPadding(2, 2, 2, 2);
        setIconFromResource(searchButton, R.raw.emoticon__function__search);
        getSwipeRefreshLayout().setOnRefreshListener(new EmoticonRefreshListener(this));

        // Only premium users get the extra list observer; the premium flag must be set before this
        // call to take effect.
        if (premiumService) {
            getEmoticonListView().setObserver(new EmoticonRefreshListener(this));
        }

        // Runs now because setPremiumService or setRemoteConfig may have been called before
        // inflation, when this update returned early.
        updateAdLayoutVisibility();

        // Every category must have its selector in the layout; a missing one throws rather than
        // leaving a tab without a handler.
        for (MajorCategory category : MajorCategory.values()) {
            TextView categorySelector = findViewById(category.buttonResourceId);
            if (categorySelector == null) {
                throw new IllegalStateException("The view corresponding to " + category.name()
                        + " is not found.");
            }
            categorySelector.setOnClickListener(new InputOrBuilder(this, category));
        }

        applySkinToButtons();
    }

    /**
     * Shows the current table, or the favorites when dataSource is null, and may start a network
     * fetch. The offset is the starting position of the data just loaded: 0 means a fresh first
     * page, so the list also scrolls back to the top.
     */
    public final void onCursorLoaded(int offset) {
        if (dataSource != null) {
            // The new cursor replaces the adapter's cursor; swapCursor(null) in
            // onVisibilityChanged releases it again.
            Cursor cursor = dataSource.queryAll();
            ((EmoticonListAdapter) emoticonAdapterSupplier.get()).swapCursor(cursor);
            ((EmoticonListAdapter) emoticonAdapterSupplier.get()).notifyDataSetChanged();
            if (offset == 0) {
                getEmoticonListView().setSelection(0);
            }
            // Only the first 11 calls per showing (counts 0 through 10) may fetch automatically,
            // so fetches that return data and call back into here cannot loop forever.
            if (tabSwitchCount <= 10) {
                tabSwitchCount++;
                // An empty local table triggers an initial fetch of the first page.
                if (cursor.getCount() < 1) {
                    fetchEmoticons(0, null);
                } else {
                    // Popular and recommended lists are refetched when their first row is older
                    // than one hour: a row created 3,600,001 ms ago refetches, one created
                    // 3,600,000 ms ago does not.
                    if (majorCategory == MajorCategory.POPULAR
                            || majorCategory == MajorCategory.RECOMMEND) {
                        if (cursor.moveToFirst()) {
                            // Tables without a created column have index -1 and are never
                            // refetched for age.
                            int count = cursor.getColumnIndex("created");
                            if (count >= 0
                                    && (new Date().getTime() - cursor.getLong(count) > 3600000L)) {
                                fetchEmoticons(0, null);
                            }
                        }
                    }
                }
            }
        } else {
            ((EmoticonFavoriteAdapter) favoriteAdapterSupplier.get())
                    .replaceCursor(((CategoryTable) favoriteStore.get()).queryAll());
            ((EmoticonFavoriteAdapter) favoriteAdapterSupplier.get()).notifyDataSetChanged();
            getFavoriteListView().setSelection(0);
        }
    }

    /**
     * Starts a network load for the current category beginning at offset, with searchKeyword used
     * for search mode. The result arrives later through onCommand or onError, which both stop the
     * spinner and hide the searching message.
     */
    public final void fetchEmoticons(int offset, String searchKeyword) {
        // Without a client or loader (FAVORITE, HISTORY, or no client set yet) nothing is fetched,
        // and the pull-to-refresh spinner is stopped so it does not stay spinning.
        if (httpClient == null || emoticonLoader == null) {
            getSwipeRefreshLayout().setRefreshing(false);
            return;
        }
        // Browsing shows the pull-to-refresh spinner, while search mode instead shows the footer
        // for premium users and, for a first page only, the searching message with the keyword in
        // it.
        if (TextUtils.isEmpty(word)) {
            getSwipeRefreshLayout().setRefreshing(true);
        } else {
            if (premiumService) {
                getEmoticonListView().footerView.setVisibility(View.VISIBLE);
            }
            if (offset == 0) {
                getSearchingMessageView()
                        .setText(
                                getResources()
                                        .getString(R.string.emoticon_searching_message, searchKeyword));
                getSearchingMessageView().setVisibility(View.VISIBLE);
            }
        }

        // This view receives the result through the CommandListener callbacks.
        emoticonLoader.setListener(this);
        // The filter flag defaults to a boolean resource and the search option to "1"; both are
        // the values the radio group in setupAdapters writes.
        emoticonLoader.start(
                getContext(),
                httpClient,
                searchKeyword,
                offset,
                (
                        (SharedPreferences) preferencesSupplier.get()
                ).getBoolean(
                        "setting_ua_key",
                        getResources().getBoolean(R.bool.setting_default_filter_android)
                ),
                ((SharedPreferences) preferencesSupplier.get()).getString(
                        "setting_searching_aa",
                        "1"
                )
        );
    }

    /**
     * Handles a tap on an emoticon row: sends a vote where it applies, checks whether insertion is
     * blocked for the current app, then records history and passes the face on. Without an HTTP
     * client nothing happens at all, not even the insertion.
     */
    public final void onEmoticonSelected(Cursor cursor) {
        if (httpClient == null) {
            return;
        }
        // Votes are sent only for EVERYONE, as listed when browsing and as searched with a word.
        if (majorCategory == MajorCategory.EVERYONE) {
            // Rows without an emoticons_id column send no vote, but insertion still goes ahead.
            int columnIndex = cursor.getColumnIndex("emoticons_id");
            if (columnIndex > -1) {
                int id = cursor.getInt(columnIndex);
                if (TextUtils.isEmpty(word)) {
                    GoodVoteRequester goodVoteRequester = (GoodVoteRequester) goodRequesterSupplier.get();
                    // The vote is queued through the shared secret-key manager, which receives the
                    // callback and the same client.
                    SecretKeyManager.instance.enqueue(
                            getContext(),
                            new GoodVoteCallback(goodVoteRequester, id, GoodRequest.Type.LISTED, httpClient),
                            httpClient
                    );
                } else {
                    GoodVoteRequester goodVoteRequester = (GoodVoteRequester) goodRequesterSupplier.get();
                    SecretKeyManager.instance.enqueue(
                            getContext(),
                            new GoodVoteCallback(goodVoteRequester, id, GoodRequest.Type.SEARCHED, httpClient),
                            httpClient
                    );
                }
            }
        }

        // Insertion is allowed unless the remote-config pattern matches the editor's package name;
        // an invalid pattern leaves it allowed.
        boolean isApply = true;
        if (editorInfo != null && remoteConfig != null) {
            String appId = editorInfo.packageName;
            String idMatcherRegex = ((FirebaseRemoteConfig) remoteConfig.get()).getString("disable_application_id");
            Pattern matcher = null;
            try {
                matcher = Pattern.compile(idMatcherRegex);
            } catch (PatternSyntaxException e) {
                isApply = true;
            }

            if (matcher != null) {
                String message = ((FirebaseRemoteConfig) remoteConfig.get()).getString("disable_application_message");
                String openUrl = ((FirebaseRemoteConfig) remoteConfig.get()).getString("disable_application_open_url");
                // matches() must cover the whole package name: a pattern such as x\.y matches the
                // package x.y but not x.y.z.
                if (matcher.matcher(appId).matches()) {
                    isApply = false;
                    // A blocked app with an empty message is refused silently; with a message, a
                    // non-cancelable dialog offers OK, which opens the configured link in a new
                    // task.
                    if (!TextUtils.isEmpty(message)) {
                        AlertDialog dialog = (new AlertDialog.Builder(getContext()))
                                .setMessage(message)
                                .setPositiveButton(
                                        R.string.ok,
                                        (dialogInterface, which) -> {
                                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(openUrl));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            getContext().startActivity(intent);
                                        }
                                ).setCancelable(false)
                                .create();
                        // A dialog from an input method needs this view's window token; when the
                        // view is not attached no dialog is shown, and an inflation failure while
                        // showing is ignored.
                        IBinder widowToken = getWindowToken();
                        if (widowToken != null) {
                            InputMethodUtil.setWindowToken(widowToken, dialog);
                            try {
                                dialog.show();
                            } catch (InflateException e) {
                            }
                        }
                    }
                }
            }
        }
        if (!isApply) {
            return;
        }

        // History records the face together with its tag before the face is handed on for the
        // current category.
        String face = cursor.getString(cursor.getColumnIndex("face"));
        String tag = cursor.getString(cursor.getColumnIndex("tag"));
        ((HistoryStore) historyDataSource.get()).addHistory(face, tag);

        visibilityListener.showCategory(majorCategory, face);
    }

    /**
     * Leaves the image unchanged when the factory has no drawable for the id.
     */
    public final void setIconFromResource(ImageView imageView, int drawableId) {
        Optional optional = drawableProvider.getDrawable(drawableId);
        if (optional.isPresent()) {
            imageView.setImageDrawable((Drawable)optional.get());
        }

    }

    /**
     * Shows the search guide dialog and marks it as seen. Calls with a null view, made
     * automatically when the panel appears, are skipped once the flag is set; a non-null view
     * shows it every time.
     */
    public final void showSearchGuideDialog(View view) {
        Context context = getContext();
        boolean isFirstTime = ((SharedPreferences)preferencesSupplier.get()).getBoolean("is_first_time_palette", false);
        if (view == null && isFirstTime) {
            return;
        }

        View layout = View.inflate(context, R.layout.toast_guide_search, null);
        AlertDialog dialog = (new AlertDialog.Builder(context))
                .setTitle(R.string.guide_emoticon_search_title)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .create();
        IBinder widowToken = getWindowToken();
        if (widowToken != null) {
            InputMethodUtil.setWindowToken(widowToken, dialog);
            try {
                dialog.show();
            } catch (InflateException e) {
            }
        }

        ((SharedPreferences)preferencesSupplier.get()).edit().putBoolean("is_first_time_palette", true).apply();
    }

    /**
     * Hides the footer and resets the list's scroll tracking counters to 0, so the list starts
     * counting afresh after each load, then fades out the searching message over 300 ms if it is
     * showing.
     */
    public final void hideSearchingMessage() {
        getEmoticonListView().footerView.setVisibility(View.INVISIBLE);
        getEmoticonListView().firstVisibleItem = 0;
        getEmoticonListView().visibleItemCount = 0;
        getEmoticonListView().lastTotalItemCount = 0;

        if (getSearchingMessageView().getVisibility() == View.VISIBLE) {
            Animation aa = new AlphaAnimation(1.0F, 0.0F);
            aa.setAnimationListener(new TouchPositionOrBuilder(this));
            aa.setDuration(300L);
            getSearchingMessageView().startAnimation(aa);
        }
    }

    /**
     * Network failure path: the same cleanup as a success, then the shared error handler reports
     * it, using this view's window token.
     */
    @Override
    public final void onError(int errorCode, Throwable error) {
        hideSearchingMessage();
        getSwipeRefreshLayout().setRefreshing(false);
        NetworkErrorHandler.handleTransferError(getContext(), errorCode, error, getWindowToken());
    }

    public void setBannerProvider(@NonNull Supplier bannerProvider) {
        this.bannerProvider = bannerProvider;
    }

    public EditorInfo editorInfo = null;

    public void setEditorInfo(@Nullable EditorInfo editorInfo) {
        this.editorInfo = editorInfo;
    }

    public void setHttpClient(@Nullable OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * The repeat is cancelled before the listener is swapped so a held backspace does not keep
     * reaching the old handler; the handler must also be a KeyGestureListener or the cast throws.
     */
    public void setKeyEventHandler(KeyEventHandler keyEventHandler) {
        keyEventRepeater.cancelGesture();
        keyEventRepeater.gestureListener = (KeyGestureListener) keyEventHandler;
    }

    /**
     * Switches the tab: marks the selectors, points the adapter, loader and data source at the new
     * category, and loads content. The chosen selector is selected and disabled, so tapping the
     * current tab again does nothing.
     */
    public void setMajorCategory(MajorCategory newCategory) {
        if (newCategory == null) {
            throw new NullPointerException("newCategory must be non-null.");
        }
        majorCategory = newCategory;

        EmoticonListAdapter emoticonListAdapter = (EmoticonListAdapter)emoticonAdapterSupplier.get();
        emoticonListAdapter.category = majorCategory;
        for (MajorCategory category : MajorCategory.values()) {
            if (category == null) {
                throw new NullPointerException("majorCategory shouldn't be null.");
            }

            TextView categorySelector = findViewById(category.buttonResourceId);
            // Before inflation no selectors exist, so they are skipped here instead of throwing.
            if (null == categorySelector) {
                continue;
            }

            categorySelector.setSelected(category == newCategory);
            categorySelector.setEnabled(category != newCategory);
        }

        ImageButton editFavoriteButton = getEditButton();
        editFavoriteButton.setVisibility(newCategory == MajorCategory.FAVORITE ? View.VISIBLE : View.GONE);

        // FAVORITE shows the grouped list and clears dataSource and loader; the others show the
        // flat list, and only the three categories with a loader show the reload button.
        switch (newCategory) {
            case FAVORITE:
                emoticonLoader = null;
                dataSource = null;
                getSwipeRefreshLayout().setVisibility(View.GONE);
                getFavoriteListView().setVisibility(View.VISIBLE);
                getReloadButton().setVisibility(View.GONE);
                break;
            case EVERYONE:
                emoticonLoader = (RemoteSyncer)everyoneLoader.get();
                dataSource = (DatabaseTable)everyoneDataSource.get();
                getSwipeRefreshLayout().setVisibility(View.VISIBLE);
                getFavoriteListView().setVisibility(View.GONE);
                getReloadButton().setVisibility(View.VISIBLE);
                break;
            case POPULAR:
                emoticonLoader = (RemoteSyncer)popularLoader.get();
                dataSource = (DatabaseTable)popularDataSource.get();
                getSwipeRefreshLayout().setVisibility(View.VISIBLE);
                getFavoriteListView().setVisibility(View.GONE);
                getReloadButton().setVisibility(View.VISIBLE);
                break;
            case RECOMMEND:
                emoticonLoader = (RemoteSyncer)recommendLoader.get();
                dataSource = (DatabaseTable)recommendDataSource.get();
                getSwipeRefreshLayout().setVisibility(View.VISIBLE);
                getFavoriteListView().setVisibility(View.GONE);
                getReloadButton().setVisibility(View.VISIBLE);
                break;
            case HISTORY:
                emoticonLoader = null;
                dataSource = (DatabaseTable)historyDataSource.get();
                getSwipeRefreshLayout().setVisibility(View.VISIBLE);
                getFavoriteListView().setVisibility(View.GONE);
                getReloadButton().setVisibility(View.GONE);
        }

        // When browsing, the current table is shown and the category is saved for the next
        // session; in search mode the category is not saved and the keyword is fetched from offset
        // 0 instead.
        if (TextUtils.isEmpty(word)) {
            onCursorLoaded(0);
            ((SharedPreferences)preferencesSupplier.get()).edit().putString("internal_last_emoticon_major_category_key", majorCategory.toString()).apply();
        } else {
            fetchEmoticons(0, word);
        }

        // Each switch logs a view event naming the category and the keyword, with an empty string
        // when there is none.
        Bundle params = new Bundle();
        params.putString("screen_class", "EmoticonInputView");
        params.putString("screen_name", "EmoticonInputView." + newCategory.toString());
        params.putString(
                "search_term",
                word != null ?
                        word :
                        ""
        );
        FirebaseAnalytics.getInstance(getContext().getApplicationContext()).logEvent("SHOW_VIEW", params);
    }

    public void setPremiumService(boolean premiumService) {
        this.premiumService = premiumService;
        updateAdLayoutVisibility();
    }

    /**
     * Ad visibility waits for remote config, so setting it reruns the update.
     */
    public void setRemoteConfig(Supplier remoteConfig) {
        this.remoteConfig = remoteConfig;
        updateAdLayoutVisibility();
    }

    /**
     * The factory is updated even before inflation, while backgrounds are reapplied only when the
     * views already exist; initViews applies them on first inflation.
     */
    public void setSkinType(SkinType skinType) {
        if (this.skinType == skinType) {
            return;
        }

        this.skinType = skinType;
        drawableProvider.setSkinType(skinType);
        if (!isInflated()) {
            return;
        }
        applySkinToButtons();
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * Success callback for a fetch. Offset 0 means a first page, so the import is told to reset;
     * an empty array or a failed import shows the not-found toast and leaves the list unchanged.
     */
    @Override
    public final void onCommand(DatabaseTable dataSource, int offset, JSONArray json, String commands) {
        hideSearchingMessage();
        boolean reset = offset == 0;
        getSwipeRefreshLayout().setRefreshing(false);
        // Both this branch and onCursorLoaded run after the spinner and searching message are
        // cleared, so the UI never stays in a loading state.
        if (json.length() <= 0 || !dataSource.importJson(json, reset)) {
            ((Toast)notFoundToast.get()).setText(R.string.not_found);
            ((Toast)notFoundToast.get()).setDuration(Toast.LENGTH_LONG);
            ((Toast)notFoundToast.get()).show();
        } else {
            onCursorLoaded(offset);
        }

        Context context = getContext();
        // Commands are separated by semicolons and trimmed, so " reset-key ;other" still matches;
        // reset-key deletes the stored secret key from its own preferences file.
        if (!TextUtils.isEmpty(commands)) {
            String[] commandPack = commands.split(";");
            for (String command : commandPack) {
                if (TextUtils.equals(command.trim(), "reset-key")) {
                    context.getSharedPreferences("SECRET_KEY", Context.MODE_PRIVATE).edit().remove("SECRET_KEY").apply();
                }
            }
        }
    }

    @Override
    public final void removeItem(int id, int version) {
    }

    /**
     * Prepares the panel for a new showing: attaches both adapters, picks the starting category,
     * and restores the search option radio selection with its listeners. Needs the layout to be
     * inflated, since the views are used without null checks.
     */
    public final void setupAdapters() {
        ((LinearLayout)findViewById(R.id.category_selector_major)).setVisibility(TextUtils.isEmpty(word) ? View.VISIBLE : View.INVISIBLE);
        getEmoticonListView().setAdapter((ListAdapter)emoticonAdapterSupplier.get());
        getFavoriteListView().setAdapter((ExpandableListAdapter)favoriteAdapterSupplier.get());
        MajorCategory newCategory;
        // Browsing restores the last saved category, falling back to the layout default; searches
        // always use EVERYONE, the category that searches and sends votes.
        if (TextUtils.isEmpty(word)) {
            newCategory = (MajorCategory) LayoutPrefs.getEnumPreference(
                    (SharedPreferences) preferencesSupplier.get(),
                    "internal_last_emoticon_major_category_key",
                    MajorCategory.class,
                    LayoutPrefs.defaultEmoticonCategory,
                    LayoutPrefs.defaultEmoticonCategory
            );
        } else {
            newCategory = MajorCategory.EVERYONE;
        }
        setMajorCategory(newCategory);

        keyEventRepeater.cancelGesture();

        String spinnerValue = ((SharedPreferences)preferencesSupplier.get())
                .getString("setting_searching_aa", "1");

        final String[] searchSettingsValues =
                getContext()
                        .getResources()
                        .getStringArray(R.array.setting_searching_aa_entryvalues);

        // The radio buttons are in the same order as the entry values, so the index of the stored
        // value picks the button to check.
        int orderInSearchSettings = Arrays.asList(searchSettingsValues).indexOf(spinnerValue);
        final ScrollView optionScrollView = getSearchScroll();

        final RadioGroup searchOptionRadioGroup = getSearchOptionRadioGroup();
        int selectedRadioButtonId = searchOptionRadioGroup.getChildAt(orderInSearchSettings).getId();
        searchOptionRadioGroup.check(selectedRadioButtonId); // check this button
        scrollToCheckedOption(optionScrollView, searchOptionRadioGroup, orderInSearchSettings);

        // Scroll to the checked option again whenever the layout changes.
        if (optionScrollView != null) {
            // Layout passes can move the options, so the scroll is repeated after each layout
            // change with the same index.
            optionScrollView.addOnLayoutChangeListener(
                    new TouchEventOrBuilder(
                            this,
                            optionScrollView,
                            searchOptionRadioGroup,
                            orderInSearchSettings
                    )
            );
        }

        // The listener receives the entry values so it can map the checked button back to the
        // value to store.
        searchOptionRadioGroup.setOnCheckedChangeListener(
                new AaSearchCheckedListener(this, searchOptionRadioGroup, optionScrollView, searchSettingsValues)
        );
    }

    /**
     * Scrolls the option list so the option at the given index is visible; a missing scroll view
     * or content that already fits needs no scroll.
     */
    public static void scrollToCheckedOption(
            final ScrollView scrollView,
            final RadioGroup optionRadioGroup,
            final int orderInSearchSettings) {
        if (scrollView == null) {
            return;
        }

        if (scrollView.getChildAt(0).getHeight() <= scrollView.getHeight()) {
            return; // Nothing to scroll when all options fit in the scroll view
        }

        final View optionOfTheRadioButton = optionRadioGroup.getChildAt(orderInSearchSettings);

        // Android 10 and later can scroll a descendant into view directly; older versions scroll
        // to the option's top.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            scrollView.scrollToDescendant(optionOfTheRadioButton);
            return;
        }

        scrollView.scrollTo(0, optionOfTheRadioButton.getTop());
    }

    /**
     * Called from initViews, setPremiumService and setRemoteConfig, so whichever of them runs last
     * once both inflation and remote config are in place sets the ad container: hidden for
     * premium, shown otherwise.
     */
    public final void updateAdLayoutVisibility() {
        if (!isInflated()) {
            return;
        }
        if (remoteConfig == null) {
            return;
        }

        findViewById(R.id.ad_layout).setVisibility(premiumService ? View.GONE : View.VISIBLE);
    }

    /**
     * Vote responses carry the same semicolon-separated commands as fetch results, and reset-key
     * clears the stored secret key the same way.
     */
    @Override
    public final void onVoteResponse(String header) {
        String[] commandPack;
        Context context = getContext();
        if (!TextUtils.isEmpty(header)) {
            commandPack = header.split(";");
            for (String command : commandPack) {
                if (TextUtils.equals(command.trim(), "reset-key")) {
                    context.getSharedPreferences("SECRET_KEY", Context.MODE_PRIVATE).edit().remove("SECRET_KEY").apply();
                }
            }
        }
    }

    /**
     * Moves the delete-banner button's right margin to the given size so it tracks the ad's edge,
     * and shows it only when the remote flag enable_delete_ad_button is true.
     */
    @Override
    public final void onOffsetChanged(int size) {
        if (!isInflated()) {
            return;
        }

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)getDeleteBannerButton().getLayoutParams();
        lp.setMargins(lp.leftMargin, lp.topMargin, size, lp.bottomMargin);
        getDeleteBannerButton().setLayoutParams(lp);
        boolean delete_ad_button = ((FirebaseRemoteConfig)remoteConfig.get()).getBoolean("enable_delete_ad_button");
        getDeleteBannerButton().setVisibility(delete_ad_button ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the delete-banner button whenever a provider reports ready; onOffsetChanged may show
     * it again.
     */
    @Override
    public final void onProviderReady(AdProvider provider) {
        if (!isInflated()) {
            return;
        }

        getDeleteBannerButton().setVisibility(View.GONE);
    }

    @Override
    public final void onGoodVoted() {
    }

    /**
     * Clears the manager's reference to the banner view before detaching; onVisibilityChanged sets
     * up the banner again when the panel is shown.
     */
    @Override
    public final void onDetachedFromWindow() {
        if (bannerProvider != null) {
            ((AdProviderManager)bannerProvider.get()).bannerViewRef = null;
        }

        super.onDetachedFromWindow();
    }

    /**
     * Hiding releases resources and showing reconnects the buttons and the banner. The null check
     * covers calls made while the superclass constructor is still running, before the suppliers
     * are assigned.
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        if(favoriteAdapterSupplier == null) {
            super.onVisibilityChanged(changedView, visibility);
            return;
        }

        // Cursors are released even if the layout was never inflated; loaders, adapters and
        // listeners are touched only when the views exist.
        if (visibility != View.VISIBLE) {
            ((EmoticonFavoriteAdapter) favoriteAdapterSupplier.get()).replaceCursor(null);
            ((EmoticonFavoriteAdapter)favoriteAdapterSupplier.get()).closeChildCursors();
            ((EmoticonListAdapter)emoticonAdapterSupplier.get()).swapCursor(null);
            if (!isInflated()) {
                return;
            }

            ((EmoticonSearchRequester)everyoneLoader.get()).cancel();
            ((RankLogSender)popularLoader.get()).cancel();
            ((RecommendLoader)recommendLoader.get()).cancel();
            ((GoodVoteRequester) goodRequesterSupplier.get()).cancel();
            getFavoriteListView().setAdapter((ExpandableListAdapter)null);
            getEmoticonListView().setAdapter((ListAdapter)null);
            getSearchButton().setEnabled(false);
            getSearchButton().setOnClickListener((OnClickListener)null);
            getEditButton().setOnClickListener((OnClickListener)null);
            getReloadButton().setOnClickListener((OnClickListener)null);
            getSearchingMessageView().clearAnimation();
            getSearchingMessageView().setVisibility(View.GONE);
            getSearchOptionRadioGroup().setOnCheckedChangeListener(null);
            // Resetting the counter gives the next showing a fresh set of automatic fetch checks
            // in onCursorLoaded.
            tabSwitchCount = 0;
        } else {
            if (!isInflated()) {
                return;
            }

            // Click listeners are recreated on each showing because hiding set them to null.
            getSearchButton().setEnabled(true);
            getSearchButton().setOnClickListener(new EmoticonClickListener(this, 0));
            getEditButton().setOnClickListener(new EmoticonClickListener(this, 1));
            getReloadButton().setOnClickListener(new EmoticonClickListener(this, 2));
            // The banner shows the manager's provider, and this panel hears how its ad went.
            if (bannerProvider != null) {
                AdProviderManager bannerManager = (AdProviderManager) bannerProvider.get();
                bannerManager.attachView(findViewById(R.id.ad_layout));
                bannerManager.bindView(this, this, remoteConfig);
            }
            // The guide is requested only when browsing, and with a null view, so it appears at
            // most until its seen flag is set.
            if (TextUtils.isEmpty(word)) {
                showSearchGuideDialog((View)null);
            }
        }

        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Static accessor that lets other classes in this package reach the private searching message
     * view.
     */
    public static TextView getSearchingMessageViewOf(EmoticonInputView view) {
        return view.getSearchingMessageView();
    }

    /**
     * Reapplies skin backgrounds and text colors to the function buttons, the category selectors
     * and the search option radios. Each view gets its own newly created drawable, since a
     * drawable's pressed or checked state belongs to one view.
     */
    public final void applySkinToButtons() {
        if (skinType == null) {
            return;
        }

        // Display density is passed to the background factory as the scale.
        float verticalScale = getResources().getDisplayMetrics().density;

        getReloadButton().setBackground(KeyboardBackgroundFactory.createFunctionBackground(skinType, verticalScale));
        getEditButton().setBackground(KeyboardBackgroundFactory.createFunctionBackground(skinType, verticalScale));
        getSearchButton().setBackground(KeyboardBackgroundFactory.createFunctionBackground(skinType, verticalScale));
        getCloseButton().setBackground(KeyboardBackgroundFactory.createFunctionBackground(skinType, verticalScale));
        getBackspaceButton().setBackground(KeyboardBackgroundFactory.createFunctionBackground(skinType, verticalScale));

        for (MajorCategory category : MajorCategory.values()) {
            TextView categorySelector = findViewById(category.buttonResourceId);
            // As in initViews, a missing selector throws instead of leaving an unstyled tab.
            if (categorySelector == null) {
                throw new IllegalStateException("The view corresponding to " + category.name() + " is not found.");
            }
            categorySelector.setTextColor(skinType.functionKeyTextColor);
            categorySelector.setBackground(KeyboardBackgroundFactory.createCategoryBackground(skinType, verticalScale));
        }

        RadioButton rbNormal = findViewById(R.id.radio_search_option_normal);
        RadioButton rbExcludeAa = findViewById(R.id.radio_search_option_exclude_aa);
        RadioButton rbPreferAa = findViewById(R.id.radio_search_option_prefer_aa);

        StateListDrawable rbNormalBg = KeyboardBackgroundFactory.createRadioBackground(skinType, verticalScale);
        StateListDrawable rbExcludeAaBg = KeyboardBackgroundFactory.createRadioBackground(skinType, verticalScale);
        StateListDrawable rbPreferAaBg = KeyboardBackgroundFactory.createRadioBackground(skinType, verticalScale);

        rbNormal.setBackground(rbNormalBg);
        rbExcludeAa.setBackground(rbExcludeAaBg);
        rbPreferAa.setBackground(rbPreferAaBg);

        // ColorStateList takes the first matching row, so checked radios take the first color and
        // all others the second.
        final int[][] color_states = {
                {android.R.attr.state_checked},
                {-android.R.attr.state_checked},
        };
        final int gray = Color.GRAY;
        final int[] text_colors;

        // Transparent skins use white text for checked options; other skins use their function key
        // text color, and unchecked options are gray in both cases.
        if(skinType.toString().contains("TRANSPARENT_")) {
            text_colors = new int[]{Color.WHITE, gray};
        } else {
            text_colors = new int[]{skinType.functionKeyTextColor, gray};
        }
        ColorStateList buttonTextColors = new ColorStateList(color_states, text_colors);
        rbNormal.setTextColor(buttonTextColors);
        rbExcludeAa.setTextColor(buttonTextColors);
        rbPreferAa.setTextColor(buttonTextColors);
    }
}
