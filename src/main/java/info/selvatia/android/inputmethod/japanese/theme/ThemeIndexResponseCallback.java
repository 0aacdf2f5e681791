/*
 * Handles the theme index response. An unsuccessful reply or an empty body goes to the handler's
 * onError; otherwise Gson, with the model deserializers registered, parses the themes, partner
 * skins, main partner and echoed request parameters. The echoed offset decides whether the page
 * replaces the list, is inserted at its place, or is dropped, and DiffUtil animates the change. It
 * then stores the partners on the adapter, picks a span lookup that widens a header at position 0,
 * and lets the fragment update its empty state. Transport failures report -1 for a cancelled call
 * and 0 otherwise.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import info.selvatia.android.model.Partner;
import info.selvatia.android.model.Theme;
import info.selvatia.android.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses one page of the theme index and merges it into the adapter of the handler's fragment. The
 * listener must be a RefreshErrorHandler, or the casts below throw.
 */
public final class ThemeIndexResponseCallback implements Callback<JsonObject> {
    public final ThemeIndexListener listener;

    public ThemeIndexResponseCallback(final ThemeIndexListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
        final int status = response.code();
        final JsonObject body = response.body();
        if (!response.isSuccessful() || body == null) {
            ((RefreshErrorHandler) this.listener).onError(status, null);
            return;
        }
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // One list type token serves both the Data and PartnersSkin arrays, so
        // Theme.ListDeserializer reads both.
        final TypeToken<?> intType = new ThemeIndexListType();
        // Reads the Request object into a string map, of which only the offset entry is used.
        final TypeToken<?> mapType = new ThemeIndexMapType();
        gsonBuilder.registerTypeAdapter(intType.getType(), new Theme.ListDeserializer());
        gsonBuilder.registerTypeAdapter(Theme.class, new Theme.Deserializer());
        gsonBuilder.registerTypeAdapter(Partner.class, new Partner.Deserializer());
        gsonBuilder.registerTypeAdapter(User.class, new User.Deserializer());
        final JsonObject request = body.getAsJsonObject("Request");
        // A missing Data array parses to null, which empties the adapter's list further down.
        final JsonElement data = body.get("Data");
        final JsonObject partner = body.getAsJsonObject("Partner");
        final JsonElement partnersSkin = body.get("PartnersSkin");
        final Gson gson = gsonBuilder.create();
        final List<Theme> themes = gson.fromJson(data, intType.getType());
        final List<Theme> partners = gson.fromJson(partnersSkin, intType.getType());
        final Partner mainPartner = gson.fromJson(partner, Partner.class);
        final Map<String, String> requestMap = gson.fromJson(request, mapType.getType());

        final RefreshErrorHandler handler = (RefreshErrorHandler) this.listener;
        final ThemeListFragment fragment = handler.fragment;
        // The spinner stops before the adapter check, so it ends even when the fragment has no
        // adapter yet.
        fragment.swipeRefreshLayout.setRefreshing(false);
        // Without an adapter the parsed page is discarded.
        if (fragment.adapter == null) {
            return;
        }
        // Example: an offset of "20" parses to 20; a missing or non-numeric value falls back to 0,
        // which treats the page as the first.
        final String offsetValue = requestMap.get("offset");
        int offset;
        if (offsetValue != null) {
            try {
                offset = Integer.valueOf(offsetValue, 10);
            } catch (final NumberFormatException e) {
                offset = 0;
            }
        } else {
            offset = 0;
        }
        final ThemeListAdapter adapter = fragment.adapter;
        // A first page replaces whatever was shown before
        if (offset == 0 && adapter.themes.size() > 0) {
            // Pending image loads tagged for the old list are cancelled before that list is
            // replaced.
            Picasso.get().cancelTag(adapter.tag);
            adapter.themes = new ArrayList<>();
        }
        // A later page of a list that has since been reloaded (a search or a refresh answered
        // first) has no place in the new list: it is dropped.
        if (offset > adapter.themes.size()) {
            // Example: with 10 themes shown, a page at offset 20 is dropped, while one at offset
            // 10 is inserted starting at index 10.
            return;
        }
        if (themes == null) {
            // A null page empties the list rather than keeping the earlier rows.
            adapter.themes = new ArrayList<>();
        } else {
            // calculateDiff runs synchronously against the list as it stands, so it must precede
            // addAll, which changes that same list.
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ThemeDiffCallback(adapter.themes, themes));
            adapter.themes.addAll(offset, themes);
            result.dispatchUpdatesTo(adapter);
        }
        final ThemeListAdapter currentAdapter = fragment.adapter;
        // The partner fields are set even when the page was null, so the header reflects this
        // response.
        currentAdapter.partner = mainPartner;
        currentAdapter.partners = partners;
        final GridLayoutManager layoutManager = fragment.gridLayoutManager;
        final int spanCount = layoutManager.getSpanCount();
        // A partner header at position 0 spans the whole row
        layoutManager.setSpanSizeLookup(currentAdapter.getItemViewType(0) == 0 ? new ThemeSpanSizeLookup(spanCount)
                : new GridLayoutManager.DefaultSpanSizeLookup());
        // Rebinds every row after the partner fields change.
        fragment.adapter.notifyDataSetChanged();
        // A null page counts as 0 loaded; together with the offset, whether a keyword is set and
        // the page, this lets the fragment choose its empty state.
        final int loadedCount = themes == null ? 0 : themes.size();
        final String keyword = fragment.keyword;
        ThemeListFragment.updateEmptyState(handler.fragment, offset, loadedCount,
                keyword != null && !keyword.isEmpty(), true, fragment.page);
    }

    @Override
    public final void onFailure(final Call<JsonObject> call, final Throwable t) {
        // -1 marks a cancelled call and 0 any other transport failure, so the handler can tell
        // them apart.
        final int status = call.isCanceled() ? -1 : 0;
        ((RefreshErrorHandler) this.listener).onError(status, t);
    }
}
