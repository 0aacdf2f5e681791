/*
 * Cursor adapter for the emoticon list that inflates its own rows, caches their views in a
 * ViewHolder and shows face and tag text from the cursor. In the POPULAR and RECOMMEND categories
 * each row also shows a rank badge derived from its position, and other categories hide it. Each
 * bind attaches a new EmoticonClickListener that passes the clicked row to the input view.
 * swapCursor closes the cursors it replaces.
 */
package app.emoticon;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cursoradapter.widget.SimpleCursorAdapter;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.EmoticonInputView;

/**
 * 顔文字リストのアダプタです.
 */
public final class EmoticonListAdapter extends SimpleCursorAdapter {
    /**
     * 顔文字テキストのサイズです.
     */
    public int faceTextSize = 14;

    /**
     * タグテキストのサイズです.
     */
    public int tagTextSize = 14;

    /**
     * カテゴリモードです.
     */
    @NonNull
    public EmoticonInputView.MajorCategory category = EmoticonInputView.MajorCategory.EVERYONE;

    /**
     * 入力ビューです.
     */
    @NonNull
    public final EmoticonInputView inputView;

    /**
     * コンテキストです.
     */
    @NonNull
    public final Context context;

    /**
     * コンストラクタです.
     *
     * @param context   コンテキスト
     * @param from      列インデックス
     * @param to        列IDインデックス
     * @param inputView 親の入力ビュー
     */
    public EmoticonListAdapter(
            @NonNull final Context context, @NonNull final String[] from, @NonNull final int[] to,
            @NonNull final EmoticonInputView inputView) {
        // getView fills rows itself without calling the superclass, so the from and to arrays
        // passed here do not drive binding.
        super(context, R.layout.emoticon_list_item, null, from, to);

        this.inputView = inputView;
        this.context = context;
    }

    /**
     * ビューを取得するためのメソッドです.
     *
     * @param position    カーソルの位置
     * @param convertView ビュー
     * @param parent      親ビュー
     * @return 次のビュー
     */
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull final ViewGroup parent) {
        final ViewHolder holder;
        // Views are looked up only when a row is first inflated; recycled rows reuse the
        // ViewHolder stored as the view tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(this.context)
                    .inflate(R.layout.emoticon_list_item, parent, false);

            // 顔文字のホルダーです.
            TextView face;
            TextView tag;
            FrameLayout rank = convertView.findViewById(R.id.list_rank);
            AppCompatImageView icon = convertView.findViewById(R.id.list_rank_icon);
            TextView number = convertView.findViewById(R.id.list_rank_text);

            // face and tag are assigned inside the argument list so they can be sized just below.
            holder = new ViewHolder(rank, icon, number,
                    face = convertView.findViewById(R.id.list_face),
                    tag = convertView.findViewById(R.id.list_tag));

            // Text sizes are set only at inflation, so later changes to faceTextSize or
            // tagTextSize affect only rows inflated afterwards.
            convertView.setTag(holder);

            // 顔文字の文字サイズです.
            face.setTextSize(this.faceTextSize);

            // タグの文字サイズです.
            tag.setTextSize(this.tagTextSize);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rank visibility is set on every bind because a recycled row may have been bound in a
        // different category mode.
        if (EmoticonInputView.MajorCategory.POPULAR == this.category
                || EmoticonInputView.MajorCategory.RECOMMEND == this.category) {
            holder.rank.setVisibility(View.VISIBLE);

            final AppCompatImageView rankIcon = holder.rankIcon;
            final TextView rankText = holder.rankText;

            // Positions 0 to 2 show medal images and hide the number.
            if (0 == position) {
                rankIcon.setVisibility(View.VISIBLE);
                rankText.setVisibility(View.GONE);

                rankIcon.setImageResource(R.drawable.emoticon_rank_1);
            } else if (1 == position) {
                rankIcon.setVisibility(View.VISIBLE);
                rankText.setVisibility(View.GONE);

                rankIcon.setImageResource(R.drawable.emoticon_rank_2);
            } else if (2 == position) {
                rankIcon.setVisibility(View.VISIBLE);
                rankText.setVisibility(View.GONE);

                rankIcon.setImageResource(R.drawable.emoticon_rank_3);
            } else if (3 <= position && position < 10) {
                // Positions 3 to 9 show the rank as position + 1 in white on the upper background,
                // e.g. position 3 shows 4.
                rankIcon.setVisibility(View.GONE);
                rankText.setVisibility(View.VISIBLE);

                rankText.setText(String.valueOf(position + 1));
                rankText.setTextColor(Color.WHITE);
                rankText.setBackgroundResource(R.drawable.emoticon_rank_upper);
            } else if (10 <= position) {
                // From position 10 the number is gray on the lower background, e.g. position 10
                // shows 11.
                rankIcon.setVisibility(View.GONE);
                rankText.setVisibility(View.VISIBLE);

                rankText.setText(String.valueOf(position + 1));
                rankText.setTextColor(Color.GRAY);
                rankText.setBackgroundResource(R.drawable.emoticon_rank_downer);
            }
        } else {
            holder.rank.setVisibility(View.GONE);
        }

        // getItem moves the adapter's cursor to this row before the columns are read.
        final Cursor data = (Cursor) getItem(position);
        final int faceIndex = data.getColumnIndex("face");
        final int tagIndex = data.getColumnIndex("tag");

        // カラムのインデックスが正常か確認します.
        if (faceIndex > -1 && tagIndex > -1) {
            // When either column is missing, the text is left unchanged, so a recycled row keeps
            // its previous text.
            holder.face.setText(data.getString(faceIndex));
            holder.tag.setText(data.getString(tagIndex));
        }

        // A new listener per bind ties the click to the current position of a possibly recycled
        // view.
        convertView.setOnClickListener(new EmoticonClickListener(this, position));

        return convertView;
    }

    /**
     * カーソルを置き換えます.
     * <p>
     * 通常版では呼び出し元がカーソルを閉じる必要がありますが、この実装では自動で閉じます.
     * </p>
     *
     * @param data 置き換えるカーソル
     * @return 置き換え前のカーソル
     */
    @Override @Nullable
    public Cursor swapCursor(@Nullable final Cursor data) {
        // The old cursor is closed here, so the returned cursor is already closed and must not be
        // read.
        final Cursor cursor = super.swapCursor(data);

        // カーソルを閉じます.
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }

        return cursor;
    }

    /**
     * 行のビューを保持するホルダーです.
     */
    static final class ViewHolder {
        /**
         * Views of one row, found once at inflation and reused on every later bind.
         */
        final FrameLayout rank;
        final AppCompatImageView rankIcon;
        final TextView rankText;
        final TextView face;
        final TextView tag;

        ViewHolder(final FrameLayout rank, final AppCompatImageView rankIcon, final TextView rankText,
                final TextView face, final TextView tag) {
            this.rank = rank;
            this.rankIcon = rankIcon;
            this.rankText = rankText;
            this.face = face;
            this.tag = tag;
        }
    }
}
