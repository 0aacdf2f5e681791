/*
 * Each overridden method forwards to the wrapped FileOutputStream and, on IOException, calls
 * Editor.markError, so callers never see the exception and must rely on the editor's error flag.
 */
package com.socdm.sdk.adgeneration.video.cache;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

/**
 * OutputStream that swallows IOExceptions thrown by the underlying stream and reports them
 * to the given {@link com.socdm.sdk.adgeneration.video.cache.DiskLruCache.Editor} instead.
 */
public final class EditorOutputStream extends FilterOutputStream {

  public final DiskLruCache.Editor editor;

  public EditorOutputStream(DiskLruCache.Editor editor, FileOutputStream fileOutputStream) {
    super(fileOutputStream);

    this.editor = editor;
  }

  @Override
  public final void write(int oneByte) {
    try {
      out.write(oneByte);
    } catch (IOException e) {
      DiskLruCache.Editor.markError(editor);
    }
  }

  /**
   * Overridden so a whole buffer reaches the file in one call; FilterOutputStream's default would
   * go byte by byte through write(int).
   */
  @Override
  public final void write(byte[] buffer, int offset, int length) {
    try {
      out.write(buffer, offset, length);
    } catch (IOException e) {
      DiskLruCache.Editor.markError(editor);
    }
  }

  /**
   * Closes the file directly, without the flush that FilterOutputStream.close would do first.
   */
  @Override
  public final void close() {
    try {
      out.close();
    } catch (IOException e) {
      DiskLruCache.Editor.markError(editor);
    }
  }

  @Override
  public final void flush() {
    try {
      out.flush();
    } catch (IOException e) {
      DiskLruCache.Editor.markError(editor);
    }
  }
}
