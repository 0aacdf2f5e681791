/*
 * Turns the attention reply that ThemeFetcher enqueues into a theme list and an optional partner,
 * and pushes both into the AttentionHeaderFragment that the code casts from the fetcher's
 * listener. A successful reply with a body is parsed by a Gson that has custom deserializers
 * registered. Transport failures and all other replies go back through that listener with a status
 * code.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import info.selvatia.android.model.Partner;
import info.selvatia.android.model.Theme;
import info.selvatia.android.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AttentionResponseCallback implements Callback {
    public final ThemeFetcher fetcher;

    public AttentionResponseCallback(ThemeFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A cancelled call reports -1 and any other transport failure reports 0, so neither can be
        // mistaken for an HTTP status; the throwable is passed along.
        fetcher.listener.a(call.isCanceled() ? -1 : 0, t);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int code = response.code();
        JsonObject result = (JsonObject)response.body();

        // Both checks are needed: a 2xx reply may still carry no body, and such a reply falls to
        // the error branch with its status code and no throwable.
        if (response.isSuccessful() && result != null) {
            GsonBuilder builder = new GsonBuilder();
            TypeToken<List<Theme>> listType = new AttentionNetworking$1$2$1();
            TypeToken<Map<String, String>> requestType = new AttentionNetworking$1$2$2();
            builder.registerTypeAdapter(listType.getType(), new Theme.ListDeserializer());
            builder.registerTypeAdapter(Theme.class, new Theme.Deserializer());
            builder.registerTypeAdapter(Partner.class, new Partner.Deserializer());
            builder.registerTypeAdapter(User.class, new User.Deserializer());
            JsonObject request = result.getAsJsonObject("Request");
            JsonArray data = result.getAsJsonArray("Data");
            JsonObject partner = result.getAsJsonObject("Partner");
            Gson gson = builder.create();
            List<Theme> themes = (List<Theme>)gson.fromJson(data, listType.getType());
            Partner part = gson.fromJson(partner, Partner.class);
            Map<String, String> params = (Map<String, String>)gson.fromJson(request, requestType.getType());

            AttentionHeaderFragment header = (AttentionHeaderFragment)fetcher.listener.b;
            // With no theme adapter the parsed list is dropped, but the partner section below is
            // still applied.
            if (header.themeAdapter != null) {
                header.themeAdapter.clearThemes();
                // A null theme list is replaced by an empty one so the adapter never holds null;
                // the old themes are cleared first either way.
                if (themes == null) {
                    header.themeAdapter.themes = new ArrayList<>();
                } else {
                    header.themeAdapter.themes = themes;
                }
                header.themeAdapter.notifyDataSetChanged();
            }

            // A null partner hides the whole visual container; otherwise the container is made
            // visible before its children are filled.
            if (part == null) {
                header.visualContainer.setVisibility(View.GONE);
            } else {
                header.visualContainer.setVisibility(View.VISIBLE);
                header.partner = part;
                String mimeType = part.mimeType;
                // Only the media kind named by the MIME prefix is shown and the other stub is
                // hidden, e.g. "video/mp4" hides the image stub; a type matching neither prefix
                // changes neither stub.
                if (mimeType.startsWith("video/")) {
                    header.imageStub.setVisibility(View.GONE);
                    header.showVideo(part);
                } else if (mimeType.startsWith("image/")) {
                    header.videoStub.setVisibility(View.GONE);
                    header.showImage(part);
                }
                // Title, click target and link text are each applied only when non-empty, so an
                // empty field leaves whatever the view already showed.
                if (!TextUtils.isEmpty(part.title)) {
                    header.titleView.setText(part.title);
                }
                if (!TextUtils.isEmpty(part.url)) {
                    header.linkView.setOnClickListener(new app.handlers.ClickDispatcher(7, header, part));
                }
                if (!TextUtils.isEmpty(part.link)) {
                    header.linkView.setText(part.link);
                }
            }
        } else {
            fetcher.listener.a(code, null);
        }
    }
}
