/*
 * Shows a clipboard history panel inside the keyboard: the layout is inflated into this
 * ConstraintLayout on demand, clipboard rows are read from a Room database into a two-column list
 * with multi-selection, and an enable switch, a backspace key, an edit/fix/delete control bar and
 * a banner ad area surround it. Almost every method returns early until initViews has inflated the
 * layout, because views are looked up by id on each use. The database, remote config and banner
 * suppliers are injected through setters. onViewShown and setClipboardEnabled drive reloadItems,
 * which refreshes the shared items list and the empty-state message, while applySkin and
 * updateAdVisibility restyle the inflated views.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ads2.AdProvider;
import app.ads2.AdProviderListener;
import app.ads2.AdProviderManager;
import clipboard.ClipboardAdapter;
import database.ClipboardItem;
import database.ClipboardItemDao;
import clipboard.ClipboardItemKeyProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import ui.drawables.DrawableFactory;
import app.listener.EngPcCheckListener;
import app.settings.LayoutPrefs;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.firebase.analytics.FirebaseAnalytics;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.view.BannerProvider$BannerView;

import java.util.ArrayList;

import org.dorsabex.android.inputmethod.japanese.clipboard.AppDatabase;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyGestureListener;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardBackgroundFactory;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.DeleteBannerButton;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

public class ClipboardInputView extends ConstraintLayout implements AdProviderListener {

    /**
     * Suppliers.memoize computes the wrapped value on the first get() and returns that same object
     * afterwards; callers cast it to SharedPreferences.
     */
    public final Supplier preferences = com.google.common.base.Suppliers.memoize(new com.google.android.exoplayer2.r_2(this, 8));

    public static final ConfigurationKey viewType = new ConfigurationKey("CLIPBOARD_INPUT_VIEW", 1, 0);

    /**
     * Built once in the constructor; its gesture is cancelled whenever the panel is shown or
     * hidden and before its handler is replaced.
     */
    public final KeyTouchListener backspaceTouchListener;
    public Supplier appDatabase;
    public Supplier remoteConfig;
    public Supplier bannerProvider;

    /**
     * Starts false, so the first setClipboardEnabled(true) counts as a change and triggers a load.
     */
    public boolean clipboardEnabled = false;
    /**
     * When true, updateAdVisibility hides the ad layout.
     */
    public boolean premiumService;

    /**
     * Null until initViews builds it, which is why onViewShown checks it before clearing the
     * selection.
     */
    public SelectionTracker selectionTracker;

    public ClipboardAdapter adapter;
    public OnClickListener closeListener;

    public SkinType skinType = LayoutPrefs.defaultSkin;
    public CandidateColorType candidateColorType = LayoutPrefs.defaultCandidateColor;

    public final DrawableFactory drawableProvider;

    /**
     * The adapter is given this same list; reloadItems swaps in a new list when enabled and clears
     * it in place when disabled.
     */
    public ArrayList items = new ArrayList();

    public CandidateWindowCallback visibilityListener;

    /**
     * Static accessor so code outside this class can reach the private view getter.
     */
    public static Group controlGroupOf(ClipboardInputView thiz) {
        return thiz.getControlButtonGroup();
    }

    /**
     * Keeps exactly one of the control bar and the title visible: a VISIBLE group becomes GONE and
     * the title is shown, and any other group state becomes VISIBLE and the title is hidden.
     */
    public static void toggleControlGroup(ClipboardInputView thiz, Group controlButtonGroup) {
        if (controlButtonGroup.getVisibility() == View.VISIBLE) {
            controlButtonGroup.setVisibility(View.GONE);
            thiz.getTitleTextView().setVisibility(View.VISIBLE);
        } else {
            controlButtonGroup.setVisibility(View.VISIBLE);
            thiz.getTitleTextView().setVisibility(View.GONE);
        }
    }

    public static TextView titleViewOf(ClipboardInputView thiz) {
        return thiz.getTitleTextView();
    }

    /**
     * Relies on the view having no children until initViews inflates the layout into it.
     */
    public final boolean isInflated() {
        return getChildCount() > 0;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Drops the manager's reference to this panel's banner view once the panel leaves the
        // window.
        if (bannerProvider != null) {
            ((AdProviderManager) bannerProvider.get()).bannerViewRef = null;
        }
        super.onDetachedFromWindow();
    }

    public ClipboardInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Backspace character code, used when no resources are available.
        int keyCode = 8;
        // Falls back to key code 8 when no Resources object is available.
        Resources resources = getResources();
        if (resources != null) {
            keyCode = resources.getInteger(R.integer.uchar_backspace);
        }
        this.backspaceTouchListener = new KeyTouchListener(keyCode);
        this.premiumService = false;
        this.drawableProvider = new DrawableFactory(getResources());
    }

    public void setBannerProvider(@NonNull Supplier bannerProvider) {
        this.bannerProvider = bannerProvider;
    }

    public void setRemoteConfig(Supplier remoteConfig) {
        this.remoteConfig = remoteConfig;
        // No effect until the layout is inflated, because updateAdVisibility returns early before
        // that.
        updateAdVisibility();
    }

    public final void initViews() {
        // Makes the method idempotent: a second call finds children and returns without inflating
        // again.
        if (isInflated()) return;
        LayoutInflater.from(getContext()).inflate(R.layout.clipboard_view, this);
        if (bannerProvider != null) {
            ((AdProviderManager) bannerProvider.get()).attachView((BannerProvider$BannerView) findViewById(R.id.ad_layout));
        }

        getTitleTextView().setVisibility(View.VISIBLE);
        Context context = this.getContext();
        // Two columns that scroll vertically, with items of different heights packed into them.
        StaggeredGridLayoutManager m = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView itemList = this.getItemListView();

        this.adapter = new ClipboardAdapter(inflater, new androidx.core.view.inputmethod.a_2(this, 0));
        this.adapter.setCandidateColorType(this.candidateColorType);
        itemList.setLayoutManager(m);
        itemList.setAdapter(this.adapter);
        // Selection keys are the items' Long ids, stored with Long storage, and any item may be
        // selected.
        this.selectionTracker = (new SelectionTracker.Builder<Long>(
                "selection_tracker",
                itemList,
                new ClipboardItemKeyProvider(itemList),
                new RecyclerItemDetailsLookup(itemList),
                StorageStrategy.createLongStorage()))
                .withOnDragInitiatedListener(new com.google.android.exoplayer2.n0(11))
                .withOnItemActivatedListener(new com.google.android.exoplayer2.n0(12))
                .withSelectionPredicate(SelectionPredicates.createSelectAnything())
                .build();
        this.selectionTracker.addObserver(new ClipboardSelectionObserver(this));
        // The adapter is handed the same tracker that the observer above watches.
        this.adapter.selectionTracker = this.selectionTracker;

        ImageButton closeButton = getCloseButton();
        // The icon is replaced only when the factory produced a drawable; otherwise the layout's
        // own image stays.
        Optional drawable = this.drawableProvider.getDrawable(R.raw.hardware__function__close);
        if (drawable.isPresent()) {
            closeButton.setImageDrawable((Drawable) drawable.get());
        }

        closeButton.setPadding(2, 2, 2, 2);
        // closeListener is read only here, so it has to be set before initViews for the button to
        // receive it.
        if (this.closeListener != null) {
            closeButton.setOnClickListener(this.closeListener);
        }

        ImageButton backspaceButton = getBackspaceButton();
        Optional optional12 = this.drawableProvider.getDrawable(R.raw.twelvekeys__function__delete__icon);
        if (optional12.isPresent()) {
            backspaceButton.setImageDrawable((Drawable) optional12.get());
        }

        backspaceButton.setPadding(0, 0, 0, 0);
        backspaceButton.setOnTouchListener(this.backspaceTouchListener);

        SwitchCompat enableSwitch = getEnableSwitch();
        // The switch starts from the "pref_clipboard_key" preference, which defaults to false.
        enableSwitch.setChecked(((SharedPreferences) this.preferences.get()).getBoolean("pref_clipboard_key", false));
        enableSwitch.setOnCheckedChangeListener(new EngPcCheckListener(this, 2));

        Group controlButtonGroup = this.getControlButtonGroup();
        // The control bar starts hidden while the title is visible, which is one of the two states
        // toggleControlGroup switches between.
        controlButtonGroup.setVisibility(View.GONE);

        getEditButton().setOnClickListener(new app.handlers.ClickDispatcher(10, this, controlButtonGroup));
        getFixButton().setOnClickListener(new AdmobBannerProvider(this, 0));
        getDeleteButton().setOnClickListener(new AdmobBannerProvider(this, 1));
        // Both calls come last because they only work once the layout is inflated and the adapter
        // exists.
        applySkin();
        updateAdVisibility();
    }

    /**
     * Moves the delete-banner button by setting its right margin to the offset while keeping the
     * other margins, then shows it only if the remote flag "enable_delete_ad_button" is true.
     * setRemoteConfig must have been called first, because remoteConfig is dereferenced without a
     * check.
     */
    @Override
    public final void onOffsetChanged(int offset) {
        if (!isInflated()) return;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getDeleteBannerButton().getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, offset, params.bottomMargin);
        getDeleteBannerButton().setLayoutParams(params);

        boolean isDeleteEnabled = ((FirebaseRemoteConfig) this.remoteConfig.get()).getBoolean("enable_delete_ad_button");

        getDeleteBannerButton().setVisibility(isDeleteEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onProviderReady(AdProvider adProvider) {
        if (!isInflated()) return;
        // Once an ad provider is ready, the delete-banner button is hidden again.
        getDeleteBannerButton().setVisibility(View.GONE);
    }

    public void setAppDatabase(Supplier appDatabase) {
        this.appDatabase = appDatabase;
    }

    /**
     * Reloads only when the state changes and passes the new value before storing it: false to
     * true loads the rows, while true to true does nothing.
     */
    public void setClipboardEnabled(boolean enabled) {
        if (this.clipboardEnabled != enabled) {
            this.reloadItems(enabled);
        }
        this.clipboardEnabled = enabled;
    }

    public void setKeyEventHandler(KeyGestureListener eventHandler) {
        // Any gesture in progress is cancelled before the old handler is replaced.
        this.backspaceTouchListener.cancelGesture();
        this.backspaceTouchListener.gestureListener = eventHandler;
    }

    public void setPremiumService(boolean premium) {
        this.premiumService = premium;
        this.updateAdVisibility();
    }

    /**
     * Runs the DAO's shared delete statement, then, when enabled, reads every clipboard row into a
     * new list, or else empties the list. The list is then pushed to the adapter and the
     * empty-state message is updated.
     */
    public final void reloadItems(boolean enabled) {
        if (!isInflated()) return;
        ClipboardItemDao dao = ((AppDatabase) this.appDatabase.get()).getClipboardItemDao();
        // Runs the DAO's delete statement inside a transaction.
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // The statement is taken from the shared pool and is always handed back in the outer
        // finally, even if the update throws.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.deleteStatement).acquire();
        try {
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                // If setTransactionSuccessful is not reached, endTransaction rolls the delete
                // back.
                statement.executeUpdateDelete();
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) dao.deleteStatement).release(statement);
        }

        if (enabled) {
            ClipboardItemDao queryDao = ((AppDatabase) this.appDatabase.get()).getClipboardItemDao();
            // Fixed rows come first, then newest first within each group. For example, rows (fixed
            // 0, created 3), (1, 1) and (0, 5) come back as (1, 1), (0, 5), (0, 3).
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM clipboard_item ORDER BY fixed DESC, created DESC", 0);
            ((RoomDatabase) queryDao.database).assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query((RoomDatabase) queryDao.database, query, false, null);
            ArrayList list;
            try {
                // getColumnIndexOrThrow throws if the result lacks the column, so a changed schema
                // fails here instead of reading wrong columns.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int fixedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fixed");
                int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                // The row count gives the list's initial capacity.
                list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ClipboardItem item = new ClipboardItem();
                    item.id = cursor.getLong(idIndex);
                    // A NULL text column is kept as null rather than converted to a string.
                    if (cursor.isNull(textIndex)) {
                        item.text = null;
                    } else {
                        item.text = cursor.getString(textIndex);
                    }
                    // The fixed column is stored as an integer, and any non-zero value counts as
                    // true.
                    item.fixed = cursor.getInt(fixedIndex) != 0;
                    if (!cursor.isNull(createdIndex)) {
                        cursor.getString(createdIndex);
                    }
                    list.add(item);
                }
            } finally {
                // The cursor is closed and the pooled query released even when mapping a row
                // throws.
                cursor.close();
                query.release();
            }
            this.items = list;
        } else {
            this.items.clear();
        }

        if (this.adapter != null) {
            // notifyDataSetChanged redraws every row, because no per-position changes are tracked.
            this.adapter.items = this.items;
            this.adapter.notifyDataSetChanged();
        }

        if (items.isEmpty()) {
            // Show special message.
            int resId = enabled ? R.string.clipboard_input_no_data_message : R.string.clipboard_input_disabled_message;
            getMessageTextView().setText(resId);
            getMessageTextView().setVisibility(View.VISIBLE);
        } else {
            getMessageTextView().setVisibility(View.GONE);
        }
    }

    @Override // View.setVisibility
    public void setVisibility(int visibility) {
        // The old visibility must be read before super changes it. Only a change from VISIBLE to
        // INVISIBLE or GONE cancels the backspace gesture and clears candidates.
        int oldVisibility = this.getVisibility();
        super.setVisibility(visibility);
        if ((oldVisibility == View.VISIBLE) && (visibility != View.VISIBLE)) {
            backspaceTouchListener.cancelGesture();
            if (visibilityListener != null) {
                visibilityListener.clearCandidates();
            }
        }
    }

    /**
     * A callback when the view is shown.
     */
    public final void onViewShown() {
        // Cancelled first so a backspace press left over from the previous showing does not
        // continue.
        this.backspaceTouchListener.cancelGesture();
        // The banner shows the manager's provider, and this panel hears how its ad went.
        if (bannerProvider != null && isInflated()) {
            AdProviderManager bannerManager = (AdProviderManager) bannerProvider.get();
            bannerManager.attachView((BannerProvider$BannerView) findViewById(R.id.ad_layout));
            bannerManager.bindView(this, this, remoteConfig);
        }

        // Force reflesh on view opening.
        this.reloadItems(this.clipboardEnabled);
        // Clearing the selection means each opening starts with nothing selected.
        if (this.selectionTracker != null) {
            this.selectionTracker.clearSelection();
        }
        if (isInflated()) {
            this.getItemListView().scrollToPosition(0);
        }
        // Logs a "SHOW_VIEW" analytics event whose screen class and screen name are both this
        // class's simple name.
        Bundle bundle = new Bundle();
        String name = getClass().getSimpleName();
        bundle.putString("screen_class", name);
        bundle.putString("screen_name", name);
        FirebaseAnalytics.getInstance(getContext().getApplicationContext()).logEvent("SHOW_VIEW", bundle);
    }

    /** Reloads the list for the current switch state (the candidate window's history key). */
    public final void updateItems() {
        reloadItems(this.clipboardEnabled);
    }

    /** Scrolls the list back to its first item. */
    public final void resetScroll() {
        if (isInflated()) {
            getItemListView().scrollToPosition(0);
        }
    }

    public final void updateAdVisibility() {
        if (!isInflated()) return;
        // Premium users get no ad area; everyone else sees it.
        findViewById(R.id.ad_layout).setVisibility(this.premiumService ? GONE : VISIBLE);
    }

    public final void applySkin() {
        if (!isInflated()) return;
        // Light candidate text (luminance above 0.5) darkens the background and dark text
        // brightens it. For example, an HSV value of 0.6 becomes 0.54 with a scale of 0.9 and 0.78
        // with a scale of 1.3.
        float scale = ColorUtils.calculateLuminance(this.candidateColorType.candidateTextColor) > 0.5d ? 0.9F : 1.3F;
        int color = this.candidateColorType.candidateBackgroundTopColor;
        Optional inputMethodOptional = InputMethodUtil.cachedOptional;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = hsv[2] * scale;
        color = Color.HSVToColor(hsv);

        SkinType skin = this.skinType;

        ColorDrawable drawable;
        // Skins whose name contains "TRANSPARENT_" get a fixed panel color, with a separate one
        // for names that also contain "WHITE"; other skins use their released function-key top
        // color.
        if (!skin.toString().contains("TRANSPARENT_")) {
            drawable = new ColorDrawable(this.skinType.releasedFunctionKeyTopColor);
        } else {
            if (this.skinType.toString().contains("WHITE")) {
                drawable = new ColorDrawable(-6710887);
            } else {
                drawable = new ColorDrawable(-1710619);
            }
        }

        this.setBackground(drawable);
        this.getItemListView().setBackgroundColor(color);
        this.getMessageTextView().setBackgroundColor(color);
        this.getMessageTextView().setTextColor(this.candidateColorType.candidateTextColor);

        float density = getResources().getDisplayMetrics().density;
        // One drawable instance is set on both the close and the backspace button.
        StateListDrawable skinDrawable = KeyboardBackgroundFactory.createBackground(this.skinType, density);
        getCloseButton().setBackground(skinDrawable);

        // The single empty state set matches every view state, so the tint stays the same whether
        // a button is pressed or not.
        ColorStateList colorList = new ColorStateList(new int[][]{new int[0]}, new int[]{this.skinType.functionKeyTextColor});
        getTitleTextView().setTextColor(this.skinType.functionKeyTextColor);
        getEditButton().setImageTintList(colorList);
        getDeleteButton().setImageTintList(colorList);
        getFixButton().setImageTintList(colorList);
        getBackspaceButton().setBackground(skinDrawable);
        // The adapter is brought up to date so list rows follow the new candidate colors.
        if (this.adapter != null) {
            this.adapter.setCandidateColorType(this.candidateColorType);
        }
    }

    /**
     * Each getter looks the view up by id on every call and returns null before the layout is
     * inflated.
     */
    private ImageButton getBackspaceButton() {
        return (ImageButton) this.findViewById(R.id.backspace_button);
    }

    private ImageButton getCloseButton() {
        return (ImageButton) this.findViewById(R.id.close_button);
    }

    private Group getControlButtonGroup() {
        return (Group) this.findViewById(R.id.control_button_group);
    }

    private DeleteBannerButton getDeleteBannerButton() {
        return (DeleteBannerButton) this.findViewById(R.id.btn_delete_banner);
    }

    private ImageButton getDeleteButton() {
        return (ImageButton) this.findViewById(R.id.delete_button);
    }

    private ImageButton getEditButton() {
        return (ImageButton) this.findViewById(R.id.edit_button);
    }

    private SwitchCompat getEnableSwitch() {
        return (SwitchCompat) this.findViewById(R.id.enable_switch);
    }

    private ImageButton getFixButton() {
        return (ImageButton) this.findViewById(R.id.fix_button);
    }

    private RecyclerView getItemListView() {
        return (RecyclerView) this.findViewById(R.id.item_list);
    }

    private TextView getMessageTextView() {
        return (TextView) this.findViewById(R.id.message_text_view);
    }

    private TextView getTitleTextView() {
        return (TextView) this.findViewById(R.id.clipboard_input_view_title);
    }
}
