/*
 * Receives each evaluated session command through onCompleted and applies it to the editor. A
 * consumed output is applied inside one batch edit: deletion, commit, composing text, selection.
 * An unconsumed one commits its result and forwards the key event. The command is then rendered on
 * the candidate holder. When the AI prediction socket should connect, requestConversion sends the
 * preedit for conversion, or asks for a prediction when there is none, and records it as
 * pendingKana. showAiCandidates later merges only an answer whose kana equals pendingKana.
 * lastSpecialKey, handler and deferredTask delay requests for a repeated special key by 500 ms,
 * keeping at most one delayed request posted.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.os.Handler;
import android.support.v4.media.i_2;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import com.google.common.base.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.dorsabex.android.inputmethod.japanese.protobuf.CandidateListBuilder;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Command;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$DeletionRange;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$KeyEvent;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Output;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Preedit;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$SessionCommand;

import session.EvaluationCallback;

/**
 * Applies the results of session commands to the editor and the views, and sends
 * prediction and conversion requests through the AI prediction socket.
 */
public final class CommandResultHandler
    implements EvaluationCallback {
  public final JapaneseInputMethodService service;
  public final Handler handler;
  /**
   * A Runnable posted through handler with a 500 ms delay. It is removed before each new request
   * decision, so at most one is pending.
   */
  public final i_2 deferredTask;
  /**
   * Special key of the last command that reached the AI request step. It starts as NO_SPECIALKEY,
   * which is never compared, so the first special key is always requested at once.
   */
  public ProtoCommands$KeyEvent.SpecialKey lastSpecialKey;

  public CommandResultHandler(JapaneseInputMethodService sv) {
    this.service = sv;
    this.lastSpecialKey = ProtoCommands$KeyEvent.SpecialKey.NO_SPECIALKEY;
    // The no-argument Handler uses the looper of the constructing thread, so delayed tasks run on
    // that thread.
    this.handler = new Handler();
    this.deferredTask = new i_2(this, 0);
  }

  /**
   * Sends a conversion request for {@code history}, or a prediction request if it is empty,
   * together with up to 64 characters before the cursor.
   */
  public void requestConversion(String history) {
    InputConnection connection = service.getCurrentInputConnection();
    if (connection == null) {
      return;
    }
    // Asks for at most 64 characters with no styling flags. A null answer means the editor gives
    // no text, and then no request is sent and pendingKana is left unchanged.
    CharSequence contextBefore = connection.getTextBeforeCursor(64, 0);
    if (contextBefore == null) {
      return;
    }
    String textBeforeCursor = contextBefore.toString();
    // Empty history selects a prediction request. pendingKana becomes "", which matches an answer
    // without "kana" because optString falls back to "".
    if (history.isEmpty()) {
      service.aiPredictionSocket.pendingKana = "";
      // Keeps only the last 64 characters. For example, 70 characters become substring(6).
      if (textBeforeCursor.length() > 64) {
        textBeforeCursor = textBeforeCursor.substring(textBeforeCursor.length() - 64);
      }
      try {
        JSONObject payload = new JSONObject();
        payload.put("type", "request-predict");
        payload.put("history", textBeforeCursor);
        JSONObject root = new JSONObject();
        root.put("input", payload);
        // Sent as {"input":{"type":"request-predict","history":...}}. A JSONException is ignored
        // and nothing is sent.
        service.aiPredictionSocket.sendMessage(root.toString());
      } catch (JSONException error) {
      }
    } else {
      // Removes the kana from the end of the context so that history holds only the text before
      // it. For example, "あいうかな" with history "かな" becomes "あいう".
      if (textBeforeCursor.endsWith(history)) {
        textBeforeCursor = textBeforeCursor.substring(
            0, textBeforeCursor.length() - history.length());
      }
      // Set before sending, so an answer that arrives later for an earlier, different kana fails
      // the check in showAiCandidates and is dropped.
      service.aiPredictionSocket.pendingKana = history;
      if (textBeforeCursor.length() > 64) {
        textBeforeCursor = textBeforeCursor.substring(textBeforeCursor.length() - 64);
      }
      try {
        JSONObject payload = new JSONObject();
        payload.put("type", "request-convert");
        payload.put("history", textBeforeCursor);
        // The message is {"input":{"type":"request-convert","history":...,"kana":...}}.
        payload.put("kana", history);
        JSONObject root = new JSONObject();
        root.put("input", payload);
        service.aiPredictionSocket.sendMessage(root.toString());
      } catch (JSONException error) {
      }
    }
  }

  /**
   * Shows the candidates of an answer of the AI prediction server ({"output":{"candidates":[...]}})
   * after the engine's, each once. They get negative ids, which the engine does not give. Only the
   * answer to the latest request is shown: a conversion's for the pending kana, a prediction's
   * while no kana is pending.
   */
  public void showAiCandidates(String message) {
    CandidateHolder holder = (CandidateHolder) service.inputViewCallback;
    ProtoCommands$Output output = holder.lastCommand.getOutput();
    // Nothing is merged while the candidate view is missing or not attached to a parent.
    if (holder.mozcView == null || holder.mozcView.candidateView.getParent() == null) {
      return;
    }
    // Starts from a builder copy of the engine's candidates. Seeding shown with their values makes
    // add() return false for any AI value already listed, and also for repeats within the answer.
    CandidateListBuilder list = output.getAllCandidateWords().toBuilder();
    java.util.Set<String> shown = new java.util.HashSet<>();
    for (ProtoCandidates$CandidateWord word : list.getCandidatesList()) {
      shown.add(word.getValue());
    }
    try {
      JSONObject answer = new JSONObject(message).getJSONObject("output");
      // Drops stale answers. For example, with pendingKana "かな", an answer whose kana is "か" shows
      // nothing.
      if (!answer.optString("kana").equals(service.aiPredictionSocket.pendingKana)) {
        return;
      }
      JSONArray values = answer.optJSONArray("candidates");
      // A missing or non-array "candidates" gives null, so no entries are added, but the view is
      // still updated with the engine list.
      for (int i = 0; values != null && i < values.length(); i++) {
        if (shown.add(values.getString(i))) {
          // The id is -1 - i, so i = 0 gives -1 and i = 2 gives -3. Skipped duplicates still
          // consume an i, so ids can have gaps. The index is the current count, so each new word
          // is appended at the end.
          list.addCandidates(ProtoCandidates$CandidateWord.newBuilder().setId(-1 - i)
              .setIndex(list.getCandidatesCount()).setValue(values.getString(i)));
        }
      }
    } catch (JSONException error) {
      // An answer that is not understood shows nothing.
      return;
    }
    holder.mozcView.getCandidateView().update(list.build());
  }

  /**
   * EXPAND_SUGGESTION leaves the editor untouched but still renders. Britenix commits return before
   * rendering.
   */
  @Override
  public void onCompleted(Optional commandOption, Optional keyEventOption) {
    // Applies the output of the command to the editor, then updates the views.
    commandOption.getClass();
    // Together with the getClass() call above, a null option throws NullPointerException and an
    // absent command throws IllegalArgumentException.
    com.google.common.base.Preconditions.checkArgument(commandOption.isPresent());
    keyEventOption.getClass();
    ProtoCommands$Command command = (ProtoCommands$Command) commandOption.get();
    ProtoCommands$Output output = command.getOutput();
    ProtoCommands$Input clientInput = command.getInput();

    // EXPAND_SUGGESTION skips every editor change but still reaches rendering.
    if (clientInput.getCommand().getType() != ProtoCommands$SessionCommand.CommandType.EXPAND_SUGGESTION) {
      ProtoCommands$Command serverCommand = (ProtoCommands$Command) commandOption.get();
      KeyEventSource receivedKeyEvent = (KeyEventSource) keyEventOption.orNull();
      InputConnection connection = service.getCurrentInputConnection();
      // Without an input connection the editor is left alone, and the views are still updated
      // below.
      if (connection != null) {
        ProtoCommands$Command localCommand = serverCommand;
        KeyEventSource ksource = receivedKeyEvent;
        ProtoCommands$Output consumedOutput = localCommand.getOutput();
        if (consumedOutput.hasConsumed() && consumedOutput.getConsumed()) {
          // An undo that is consumed without leaving a preedit sends a Ctrl+Z down/up pair instead
          // of applying the output. Both events use the same uptime for their down and event
          // times.
          if (localCommand.getInput().getCommand().getType() == ProtoCommands$SessionCommand.CommandType.UNDO_OR_REWIND
              && !consumedOutput.hasPreedit()) {
            // Lets the application undo with Ctrl+Z.
            KeyEvent down = new KeyEvent(InputMethodUtil.getUptimeMillis(), InputMethodUtil.getUptimeMillis(),
                KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Z, 0, KeyEvent.META_CTRL_LEFT_ON);
            connection.sendKeyEvent(down);
            KeyEvent up = new KeyEvent(InputMethodUtil.getUptimeMillis(), InputMethodUtil.getUptimeMillis(),
                KeyEvent.ACTION_UP, KeyEvent.KEYCODE_Z, 0, KeyEvent.META_CTRL_LEFT_ON);
            connection.sendKeyEvent(up);
          } else {
            // Modifier keys are passed on to the application as well.
            if (ksource != null
                && ksource.getKeyEvent().isPresent()
                && ProtoKeyEvents.isModifierKey((KeyEvent) ksource.getKeyEvent().get())) {
              service.sendKeyEvent(ksource);
            }
            // The batch edit makes the editor see deletion, commit, composing text and selection
            // as one change. The finally block ends the batch even when a step throws.
            connection.beginBatchEdit();
            try {
              // Deletes the surrounding text.
              if (consumedOutput.hasDeletionRange()) {
                ProtoCommands$DeletionRange deletionRange = consumedOutput.getDeletionRange();
                // Worked example: offset -2 and length 5 give offset 2 and leftLength 3, deleting
                // 2 characters before the cursor and 3 after. A positive engine offset, or a
                // length smaller than the offset, is only logged.
                int offset = -deletionRange.getOffset();
                int leftLength = deletionRange.getLength() - offset;
                if (offset >= 0 && leftLength >= 0) {
                  // A false result is only logged, and the rest of the output is still applied.
                  if (!connection.deleteSurroundingText(offset, leftLength)) {
                    org.dorsabex.android.inputmethod.japanese.util.c_2.m("Failed to delete surrounding text.");
                  }
                } else {
                  org.dorsabex.android.inputmethod.japanese.util.c_2.g0(
                      "Deletion range has unsupported parameters: " + deletionRange);
                }
              }
              // Commits result string.
              JapaneseInputMethodService.commitText(consumedOutput, connection);
              service.updateComposingText(localCommand, connection);
              service.updateSelection(consumedOutput, connection);
              // Passes the deletion range, the result and the preedit to the view updater.
              service.viewUpdater.update(
                  consumedOutput.hasDeletionRange() ? consumedOutput.getDeletionRange() : null,
                  consumedOutput.hasResult() ? consumedOutput.getResult().getValue() : null,
                  consumedOutput.hasPreedit() ? consumedOutput.getPreedit() : null);
            } finally {
              connection.endBatchEdit();
            }
          }
        } else {
          // Commit the result.
          JapaneseInputMethodService.commitText(consumedOutput, connection);
          service.sendKeyEvent(ksource);
        }
      }
    }

    // Britenix commits leave the views untouched.
    if (clientInput.getKey().getSpecialKey() == ProtoCommands$KeyEvent.SpecialKey.BRITENIX_TOGGLE_COMMIT) {
      return;
    }
    InputViewCallback inputViewCallback = service.inputViewCallback;
    ProtoCommands$Command originalCommand = (ProtoCommands$Command) commandOption.get();
    KeyEventSource source = (KeyEventSource) keyEventOption.orNull();
    CandidateHolder holder = (CandidateHolder) inputViewCallback;

    // A plain key code from a key event switches the views to narrow mode.
    if (!holder.narrowMode
        && source != null
        && source.getKeyEvent().isPresent()
        && originalCommand.getInput().hasKey()
        && originalCommand.getInput().getKey().hasKeyCode()
        && !originalCommand.getInput().getKey().hasModifiers()) {
      holder.hideSubInputView();
      holder.setNarrowMode(true);
    }

    // Collects the preedit text.
    String preeditStr = "";
    // Joins the segment values in order. For example, segments "きょう" and "は" give "きょうは". Without
    // a preedit the string stays "", which leads to a prediction request.
    if (output.hasPreedit()) {
      ProtoCommands$Preedit preedit = output.getPreedit();

      SpannableStringBuilder ssb = new SpannableStringBuilder();
      for (ProtoCommands$Preedit.Segment segment : preedit.getSegmentList()) {
        ssb.append(segment.getValue());
      }
      preeditStr = ssb.toString();
    }

    InputViewCallback opcallback = service.inputViewCallback;
    CandidateHolder candidateHolder = (CandidateHolder) opcallback;

    // Renders the command on the views.
    candidateHolder.render((ProtoCommands$Command) commandOption.get());

    // Rendering above runs for every command except toggle commits. EXPAND_SUGGESTION stops here,
    // so it neither requests AI candidates nor changes lastSpecialKey.
    if (clientInput.getCommand().getType() == ProtoCommands$SessionCommand.CommandType.EXPAND_SUGGESTION) {
      return;
    }

    if (service.aiPredictionSocket.shouldConnect()) {
      // Cancels any delayed request still waiting, so each newer command replaces it.
      handler.removeCallbacks(deferredTask);
      ProtoCommands$KeyEvent.SpecialKey currentKey = clientInput.getKey().getSpecialKey();
      if (currentKey != ProtoCommands$KeyEvent.SpecialKey.NO_SPECIALKEY) {
        // Requests for a repeated special key are delayed.
        if (currentKey == lastSpecialKey) {
          deferredTask.b = preeditStr;
          handler.postDelayed(deferredTask, 500);
        } else {
          requestConversion(preeditStr);
        }
      } else {
        requestConversion(preeditStr);
      }
      // After a command without a special key this becomes NO_SPECIALKEY, so the next special key
      // is requested immediately.
      lastSpecialKey = currentKey;
    }
  }
}
