/*
 * Packs a callback and its arguments into one Runnable that can be posted and run later. The int
 * kind chooses which branch of run() reads the three untyped slots target, payload and extra. Each
 * branch casts the slots to the types its caller stored, so a slot holding the wrong type for its
 * kind only fails with a ClassCastException when run() executes. Kind 4 applies an asset pack
 * state bundle and, when the store reports a change, posts a TaskRunnable of kind 7 and refreshes
 * the delegate. Kind 5 pushes conversion candidates and suggestions into the input view, and the
 * default kind saves view state under a string key.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.play.core.assetpacks.AssetPackDelegate;
import com.google.android.play.core.assetpacks.AssetPackStateStore;
import com.google.android.play.core.assetpacks.AssetPackStateTask;
import com.google.android.play.core.assetpacks.PackStateCallback;
import com.google.android.play.core.assetpacks.PackStateDispatcher;

import holder.ViewHolderCallback;

import java.util.List;

import org.dorsabex.android.inputmethod.japanese.CandidateHolder;
import org.dorsabex.android.inputmethod.japanese.CandidateView;
import org.dorsabex.android.inputmethod.japanese.InputViewCallback;
import org.dorsabex.android.inputmethod.japanese.MozcView;
import org.dorsabex.android.inputmethod.japanese.SuggestionState;
import org.dorsabex.android.inputmethod.japanese.SuggestionViewProxy$SuggestionView;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardViewState;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;

import presenter.ViewPresenter;

import supply.ServiceSupplier;

import work.WorkListener;
import work.WorkRunnable;

/**
 * Runs one of several posted callbacks, selected by {@link #kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(); it is final, so an instance performs the same action every time
     * it runs.
     */
    public final int kind;
    public final Object target;
    /**
     * payload and extra are not final, so the kind 5 constructor can leave them null and have them
     * filled in before the runnable is posted.
     */
    public Object payload;
    public Object extra;

    /**
     * 4
     */
    public DispatchRunnable(PackStateDispatcher dispatcher, Bundle bundle, PackStateCallback callback) {
        kind = 4;
        target = dispatcher;
        payload = bundle;
        extra = callback;
    }

    /**
     * The argument order (extra first, kind last) differs from the field order. Callers must put
     * each object in the slot its branch reads; kind 3, for example, expects the presenter in
     * extra, the view in target and the FrameLayout in payload.
     */
    public DispatchRunnable(Object extra, Object target, Object payload, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
        this.payload = payload;
    }

    /**
     * 5; the candidate lists are set afterwards through {@link #payload} and {@link #extra}.
     */
    public DispatchRunnable(final InputViewCallback owner) {
        kind = 5;
        target = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (!MediaBrowserDebug.debug) {
                    ((ServiceConnectionProxy) extra).getClass();
                    throw null;
                }
                Log.d("MediaBrowserCompat", "MediaServiceConnection.onServiceConnected name=" + (ComponentName) target
                        + " binder=" + (IBinder) payload);
                ((ServiceConnectionProxy) extra).getClass();
                throw null;

            // Kind 1: target is the work to run, extra is the listener, and payload is the list
            // handed to onFinished.
            case 1:
                // The listener is told even when the work throws.
                try {
                    ((WorkRunnable) target).run();
                } finally {
                    ((WorkListener) extra).onFinished((List) payload);
                }
                break;
            // Kind 2 touches the callback only when a view was supplied; a null payload makes it a
            // no-op.
            case 2:
                if ((View) payload != null) {
                    ((ViewHolderCallback) extra).getClass();
                }
                break;
            case 3:
                ViewPresenter presenter = (ViewPresenter) extra;
                presenter.bindView((View) target, (FrameLayout) payload);
                break;
            // Kind 4: the store runs a state task built from the bundle, and only a true result
            // leads to notification, so a bundle the task rejects posts nothing.
            case 4:
                final PackStateDispatcher dispatcher = (PackStateDispatcher) target;
                final Bundle bundle = (Bundle) payload;

                final PackStateCallback callback = (PackStateCallback) extra;
                AssetPackStateStore store = dispatcher.stateStore;
                if (((Boolean) store.execute(new AssetPackStateTask(store, bundle, 0))).booleanValue()) {
                    // Listeners are notified through kind 7 of TaskRunnable on the dispatcher's
                    // handler rather than inline; after that, the delegate obtained from the
                    // supplier is refreshed.
                    dispatcher.handler.post(new TaskRunnable(dispatcher, callback, 7));
                    ((AssetPackDelegate) ((ServiceSupplier) dispatcher.delegateSupplier).get()).refresh();
                }
                break;
            case 5:
                InputViewCallback owner = (InputViewCallback) target;
                final ProtoCandidates$CandidateList candidateList = (ProtoCandidates$CandidateList) payload;
                final CandidateHolder h = (CandidateHolder) owner;

                if (h.mozcView != null) {
                    // Replace the conversion candidates; lay out again only when the candidates changed.
                    MozcView mv = h.mozcView;
                    CandidateView candidateView = mv.getCandidateView();
                    final CandidateView.ConversionCandidateWordView conversionCandidateWordView = candidateView.getConversionCandidateWordView();
                    final ProtoCandidates$CandidateList oldCandidateList = conversionCandidateWordView.candidateList;
                    conversionCandidateWordView.candidateList = candidateList;
                    // The new list is stored before this check, so a later layout uses it either
                    // way. Relayout is skipped when no layouter exists yet, when the same list
                    // object is passed again, or when both lists hold equal candidates. A switch
                    // between null and non-null always counts as a change.
                    if (conversionCandidateWordView.layouter != null
                            && candidateList != oldCandidateList
                            && (candidateList == null || oldCandidateList == null
                                    || !candidateList.getCandidatesList().equals(oldCandidateList.getCandidatesList()))) {
                        conversionCandidateWordView.relayout();
                    }
                    // Scrolling is refreshed and the view is invalidated on every call, even when
                    // relayout was skipped, so the view repaints with the stored list.
                    conversionCandidateWordView.refreshScroll();
                    conversionCandidateWordView.invalidate();
                }

                final ProtoCandidates$CandidateList suggestions = (ProtoCandidates$CandidateList) extra;
                // Suggestions are only passed on while the suggestion view is enabled.

                if (h.mozcView != null && h.mozcView.suggestionEnabled && suggestions != null) {
                    MozcView mv2 = h.mozcView;
                    SuggestionState sv = mv2.suggestionState;

                    sv.suggestions = suggestions;
                    // The suggestions are kept in the state even when no view exists yet. A view
                    // that is present is scrolled back to position 0 before it receives the new
                    // list.
                    if (sv.viewHolder.isPresent()) {
                        final SuggestionViewProxy$SuggestionView suggestionView =
                                (SuggestionViewProxy$SuggestionView) sv.viewHolder.get();
                        suggestionView.getSuggestionCandidateView().setScrollPosition(0);
                        suggestionView.getSuggestionCandidateView().update(suggestions);
                    }
                }
                break;
            // Any other kind, including kinds passed to the generic constructor, stores the
            // SparseArray in payload under the String key in target and replaces any earlier entry
            // for that key.
            default:
                final KeyboardViewState state = (KeyboardViewState) extra;
                state.savedStates.put((String) target, (SparseArray) payload);
        }
    }
}
