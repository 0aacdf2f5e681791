package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.protobuf.ByteString;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import candidatelayout.CandidatePaints;

import org.dorsabex.android.inputmethod.japanese.emoji.EmojiData;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyGestureListener;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;
import org.dorsabex.android.inputmethod.japanese.protobuf.CandidateListBuilder;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$GenericStorageEntry;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;
import org.dorsabex.android.inputmethod.japanese.session.SessionExecutor;
import org.dorsabex.android.inputmethod.japanese.ui.CandidateLayoutRenderer$ValueScalingPolicy;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

import ui.drawables.DrawableFactory;

/**
 * The symbol palette, shown in the keyboard's place. Its layout (symbol_view: the major-category
 * buttons, close and delete) is inflated on first show by the keyboard command dispatcher; the
 * palette fills the space above the buttons with the pages of the chosen major category (a tab
 * strip: the history, then the minor categories) and a grid of the page's symbols. A tapped symbol
 * is typed and put first in the category's history.
 */
public class SymbolInputView extends LinearLayout {
    /** Whether the device can show emoji; without it the EMOJI category is hidden. */
    public static final class EmojiSupport {
        public boolean available = true;
    }

    /** A page of a major category: its tab label and its symbols. */
    public static final class Page {
        public final String label;
        public final List<String> symbols;

        public Page(String label, List<String> symbols) {
            this.label = label;
            this.symbols = symbols;
        }
    }

    /** Gives the feedback of the palette's buttons; may be null. */
    public FeedbackDispatcher listener;
    public final SharedPreferences sharedPreferences;
    public final DeleteKeyTouchListener deleteKeyListener;
    /** Supplies the banner loader; null shows no banner (premium, or no ads). */
    public Supplier bannerAdLoaderSupplier;
    public SkinType skin = SkinType.SURFING_SUMMER;
    public Typeface typeface = Typeface.DEFAULT;
    public final EmojiSupport emojiSupport = new EmojiSupport();
    public View.OnClickListener closeButtonClickListener;
    public final DrawableFactory drawableFactory;
    /** The state shared with the emoji-variant popup (skin, major category, commit target). */
    public final SymbolInputController controller;
    /** Types a symbol when there is no candidate window callback. */
    public Consumer<String> symbolCommitter;
    /** The keyboard, hidden while the palette is shown in its place. */
    public View coveredView;

    public SymbolMajorCategory majorCategory = SymbolMajorCategory.SYMBOL;
    public int pageIndex = 0;
    private LinearLayout content;
    private LinearLayout tabStrip;
    /** The page's symbols; a tap types one, a long press opens an emoji's variants. */
    private SymbolCandidateView2 grid;
    private List<String> symbols = new ArrayList<>();
    /** The variant chosen for each emoji (internal_emoji_selection_<emoji>), shown and typed. */
    public final SharedPreferences emojiSelections;
    private final SharedPreferences.OnSharedPreferenceChangeListener selectionListener =
            (preferences, key) -> showSymbols(false);

    public SymbolInputView(Context context) {
        this(context, null);
    }

    public SymbolInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        deleteKeyListener = new DeleteKeyTouchListener(getResources().getInteger(R.integer.key_backspace));
        drawableFactory = new DrawableFactory(getResources());
        controller = new SymbolInputController(context);
        emojiSelections = context.getSharedPreferences("internal_emoji_selection", Context.MODE_PRIVATE);
        emojiSelections.registerOnSharedPreferenceChangeListener(selectionListener);
    }

    /** The backspace repeats through the keyboard's gesture listener. */
    public void setKeyEventHandler(KeyGestureListener gestureListener) {
        deleteKeyListener.setGestureListener(gestureListener);
    }

    public void setCandidateWindowCallback(CandidateWindowCallback callback) {
        controller.candidateWindowCallback = callback;
    }

    public void setSkin(SkinType skin, Typeface typeface) {
        this.skin = skin == null ? SkinType.SURFING_SUMMER : skin;
        this.typeface = typeface == null ? Typeface.DEFAULT : typeface;
        controller.skin = this.skin;
        controller.candidateColorType = this.skin.candidateColorType;
        drawableFactory.setSkinType(this.skin);
        if (getChildCount() > 0) {
            updateViews();
        }
    }

    /** Shown, the palette hides the keyboard it covers; hidden, it shows it again. */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (coveredView != null) {
            coveredView.setVisibility(visibility == VISIBLE ? GONE : VISIBLE);
        }
        if (visibility != VISIBLE) {
            deleteKeyListener.reset();
            controller.popupController.hidePopup();
        }
    }

    /** Shows the major category (its first page), selects its button and remembers it. */
    public void setMajorCategory(SymbolMajorCategory category) {
        if (category == null) {
            return;
        }
        if (majorCategory != category) {
            pageIndex = 0;
        }
        majorCategory = category;
        controller.category = category;
        sharedPreferences.edit().putString("internal_last_symbol_major_category_key", category.name()).apply();
        for (SymbolMajorCategory each : SymbolMajorCategory.values()) {
            View button = findViewById(each.buttonResourceId);
            if (button != null) {
                button.setSelected(each == category);
            }
        }
        if (getChildCount() > 0) {
            updateViews();
        }
    }

    /** The pages of a major category: the history, then its minor categories. */
    public List<Page> getPages(SymbolMajorCategory category) {
        List<Page> pages = new ArrayList<>();
        pages.add(new Page("履歴", readHistory(category)));
        switch (category) {
            case SYMBOL:
                pages.add(new Page("一般", split("、。，．・：；？！゛゜´｀¨＾￣＿ヽヾゝゞ〃仝々〆〇ー―‐／＼～∥｜…‥")));
                // The pairs first (typed with the cursor between them when so set), then each alone.
                List<String> brackets = new ArrayList<>(java.util.Arrays.asList(
                        "（）", "〔〕", "［］", "｛｝", "〈〉", "《》", "「」", "『』", "【】", "‘’", "“”"));
                brackets.addAll(split("（）〔〕［］｛｝〈〉《》「」『』【】‘’“”"));
                pages.add(new Page("括弧", brackets));
                pages.add(new Page("矢印", split("←↑→↓⇒⇔↖↗↘↙⇐⇑⇓↔↕")));
                pages.add(new Page("数学", split("＋－±×÷＝≠＜＞≦≧∞∴∵∈∋⊆⊇⊂⊃∪∩∧∨¬∀∃∠⊥⌒∂∇≡≒≪≫√∽∝∫∬")));
                pages.add(new Page("記号", split("°′″℃￥＄￠￡％＃＆＊＠§☆★○●◎◇◆□■△▲▽▼※〒♂♀♪♭♯†‡¶")));
                pages.add(new Page("数字", split("①②③④⑤⑥⑦⑧⑨⑩⑪⑫⑬⑭⑮⑯⑰⑱⑲⑳ⅠⅡⅢⅣⅤⅥⅦⅧⅨⅩ㍉㌔㌢㍍㌘㌧㌃㌶㍑㍗㌍㌦㌣㌫㍊㌻㎜㎝㎞㎎㎏㏄㎡")));
                break;
            case UNICODE_EMOJI:
                pages.add(emojiPage("顔", EmojiData.CATEGORY_1));
                pages.add(emojiPage("人", EmojiData.CATEGORY_2));
                pages.add(emojiPage("自然", EmojiData.CATEGORY_3));
                pages.add(emojiPage("動物", EmojiData.CATEGORY_4));
                pages.add(emojiPage("物", EmojiData.CATEGORY_5));
                pages.add(emojiPage("乗物", EmojiData.CATEGORY_6));
                pages.add(emojiPage("道具", EmojiData.CATEGORY_7));
                pages.add(emojiPage("記号", EmojiData.CATEGORY_10));
                pages.add(emojiPage("その他", EmojiData.CATEGORY_11));
                pages.add(emojiPage("旗", EmojiData.CATEGORY_12));
                break;
            default:
                pages.add(emojiPage("天気", EmojiData.CATEGORY_8));
                pages.add(emojiPage("装飾", EmojiData.CATEGORY_9));
                break;
        }
        return pages;
    }

    private static List<String> split(String symbols) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < symbols.length(); ) {
            int next = symbols.offsetByCodePoints(i, 1);
            list.add(symbols.substring(i, next));
            i = next;
        }
        return list;
    }

    /** The emoji of a category that can be drawn. */
    private Page emojiPage(String label, String[] emoji) {
        List<String> list = new ArrayList<>();
        for (String each : emoji) {
            if (!Boolean.FALSE.equals(EmojiData.AVAILABILITY.get(each))
                    && (controller.useEmojiCompat || controller.emojiChecker.canDisplay(each))) {
                list.add(each);
            }
        }
        return new Page(label, list);
    }

    /**
     * The category's history, newest first, as the engine keeps it (SymbolHistoryReader); empty
     * while the engine is not loaded.
     */
    public List<String> readHistory(SymbolMajorCategory category) {
        SessionExecutor executor = SessionExecutor.getInstance(getContext());
        return executor.isEngineLoaded() ? new SymbolHistoryReader(executor).readHistory(category) : new ArrayList<String>();
    }

    /** Has the engine put the symbol first in the category's history. */
    public void addHistory(SymbolMajorCategory category, String symbol) {
        SessionExecutor executor = SessionExecutor.getInstance(getContext());
        if (!executor.isEngineLoaded()) {
            return;
        }
        executor.evaluateAsync(ProtoCommands$Input.newBuilder()
                        .setType(ProtoCommands$Input.CommandType.INSERT_TO_STORAGE)
                        .setStorageEntry(ProtoCommands$GenericStorageEntry.newBuilder()
                                .setType(SymbolHistoryReader.storageTypeMap.get(category))
                                .addValue(ByteString.copyFromUtf8(symbol + "\0")))
                        .build(),
                Optional.absent(), null);
    }

    /**
     * Builds (on the first call) and fills the symbol area: the tabs of the category's pages and
     * the grid of the current page, in the skin's colours.
     */
    public void updateViews() {
        if (getChildCount() == 0) {
            return;
        }
        if (content == null) {
            ViewGroup root = (ViewGroup) getChildAt(0);
            content = new LinearLayout(getContext());
            content.setOrientation(VERTICAL);
            HorizontalScrollView tabScroller = new HorizontalScrollView(getContext());
            tabScroller.setHorizontalScrollBarEnabled(false);
            tabStrip = new LinearLayout(getContext());
            tabStrip.setOrientation(HORIZONTAL);
            tabScroller.addView(tabStrip);
            content.addView(tabScroller, new LayoutParams(LayoutParams.MATCH_PARENT, dp(36)));
            grid = new SymbolCandidateView2(getContext());
            grid.renderer.setValueTextSize(controller.candidateTextSize);
            grid.renderer.setValueScalingPolicy(CandidateLayoutRenderer$ValueScalingPolicy.UNIFORM);
            CandidatePaints paints = new CandidatePaints();
            paints.valuePaint.setTextSize(controller.candidateTextSize);
            paints.descriptionPaint.setTextSize(controller.descriptionTextSize);
            grid.getCandidateLayouter().paints = Optional.of(paints);
            grid.getCandidateLayouter().rowHeight =
                    getResources().getDimensionPixelSize(R.dimen.symbol_view_candidate_height);
            controller.attach(grid);
            content.addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            // The symbol area is the layout's first child (a placeholder for it).
            int index = root.getChildCount() > 0 && root.getChildAt(0).getId() == NO_ID ? 0 : -1;
            if (index == 0) {
                ViewGroup.LayoutParams params = root.getChildAt(0).getLayoutParams();
                root.removeViewAt(0);
                root.addView(content, 0, params);
            } else {
                root.addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
        }
        setBackground(new ColorDrawable(skin.keyboardBackgroundColor));
        List<Page> pages = getPages(majorCategory);
        if (pageIndex >= pages.size()) {
            pageIndex = 0;
        }
        // An empty history opens the first minor category instead.
        if (pageIndex == 0 && pages.get(0).symbols.isEmpty() && pages.size() > 1) {
            pageIndex = 1;
        }
        tabStrip.removeAllViews();
        for (int i = 0; i < pages.size(); ++i) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(pages.get(i).label);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(12), 0, dp(12), 0);
            tab.setTypeface(typeface);
            tab.setTextColor(i == pageIndex ? skin.keyTextColor : skin.functionKeyTextColor);
            tab.setBackground(i == pageIndex ? new ColorDrawable(skin.releasedKeyTopColor) : null);
            tab.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onFeedback(FeedbackManager.FeedbackEvent.INPUTVIEW_EXPAND);
                }
                pageIndex = index;
                updateViews();
            });
            tabStrip.addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        grid.setSkin(skin, controller.theme, controller.candidateColorType, controller.keyFigureType);
        grid.setTypeface(typeface);
        grid.getCandidateLayouter().minColumnWidth =
                getResources().getDimensionPixelSize(majorCategory.minColumnWidthResourceId);
        symbols = pages.get(pageIndex).symbols;
        showSymbols(true);
    }

    /**
     * Shows the page's symbols in the grid, each emoji as its chosen variant (a tap types that),
     * from the top or where the grid was.
     */
    private void showSymbols(boolean fromTop) {
        if (grid == null) {
            return;
        }
        CandidateListBuilder list = ProtoCandidates$CandidateList.newBuilder();
        for (int i = 0; i < symbols.size(); ++i) {
            String symbol = symbols.get(i);
            list.addCandidates(ProtoCandidates$CandidateWord.newBuilder().setId(i).setIndex(i)
                    .setKey(symbol)
                    .setValue(emojiSelections.getString("internal_emoji_selection_" + symbol, symbol)));
        }
        int position = grid.scroller.currentIndex;
        grid.update(list.build());
        grid.setScrollPosition(fromTop ? 0 : position);
    }

    /** Types the symbol and records it in the history. */
    public void commitSymbol(String symbol) {
        if (controller.candidateWindowCallback != null) {
            // The callback gives the feedback, types the symbol and records it in the history.
            controller.candidateWindowCallback.showSymbolCategory(majorCategory, symbol, true);
        } else if (symbolCommitter != null) {
            addHistory(majorCategory, symbol);
            if (listener != null) {
                listener.onFeedback(FeedbackManager.FeedbackEvent.CANDIDATE_SELECTED);
            }
            symbolCommitter.accept(symbol);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
