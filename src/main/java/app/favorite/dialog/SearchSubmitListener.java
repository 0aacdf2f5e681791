/*
 * Receives the search text as typed: SearchEditorActionListener does not trim it before calling
 * submit.
 */
package app.favorite.dialog;

public abstract interface SearchSubmitListener {
    public abstract void submit(String text);
}
