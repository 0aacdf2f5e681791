/*
 * Thin static wrappers around framework Notification, MessagingStyle, Action and LocaleList calls.
 * Each method either forwards one call to its receiver or constructs one framework object and
 * returns it, adding no state or checks. Two methods have empty bodies and do nothing.
 */
package notification.compat;

import android.app.Notification;
import android.net.Uri;
import android.os.LocaleList;
import android.widget.RemoteViews;

public abstract class NotificationApi {
  /**
   * Empty body; calling either no-op method has no effect.
   */
  public static void noOp() {}

  public static void noOpCompat() {}

  /**
   * Appends the message to the style's message list; the caller owns both objects.
   */
  public static void addMessage(Notification.MessagingStyle builder, Notification.MessagingStyle.Message message) {
    builder.addMessage(message);
  }

  public static void setConversationTitle(Notification.MessagingStyle builder, CharSequence conversationTitle) {
    builder.setConversationTitle(conversationTitle);
  }

  /**
   * Forwards the text array unchanged to Notification.Builder.setRemoteInputHistory.
   */
  public static void setRemoteInputHistory(Notification.Builder nb, CharSequence[] text) {
    nb.setRemoteInputHistory(text);
  }

  public static void allowGeneratedReplies(Notification.Action.Builder actionBuilder, boolean allowGeneratedReplies) {
    actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
  }

  public static void setCustomContentView(Notification.Builder builder, RemoteViews contentView) {
    builder.setCustomContentView(contentView);
  }

  public static void setCustomBigContentView(Notification.Builder builder, RemoteViews contentView) {
    builder.setCustomBigContentView(contentView);
  }

  public static void setCustomHeadsUpContentView(Notification.Builder builder, RemoteViews contentView) {
    builder.setCustomHeadsUpContentView(contentView);
  }

  /**
   * The receiver is list, so a null list throws, while a null or non-LocaleList first argument
   * simply compares unequal.
   */
  public static boolean localeListEquals(Object context, LocaleList list) {
    return list.equals(context);
  }

  public static Notification.DecoratedCustomViewStyle createDecoratedCustomViewStyle() {
    return new Notification.DecoratedCustomViewStyle();
  }

  public static Notification.MessagingStyle createMessagingStyle(CharSequence userDisplayName) {
    return new Notification.MessagingStyle(userDisplayName);
  }

  /**
   * The sender is passed straight to the framework constructor; no check is done on it.
   */
  public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, CharSequence sender) {
    return new Notification.MessagingStyle.Message(text, timestamp, sender);
  }

  /**
   * Attaches a MIME type and content Uri to an existing message in place.
   */
  public static void setMessageData(Notification.MessagingStyle.Message message, String dataMimeType, Uri url) {
    message.setData(dataMimeType, url);
  }
}
