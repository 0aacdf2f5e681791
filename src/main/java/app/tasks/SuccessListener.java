package app.tasks;

/**
 * Listener dispatched with a Task2's result only when that task is successful.
 */
public interface SuccessListener {
  void onSuccess(Object result);
}
