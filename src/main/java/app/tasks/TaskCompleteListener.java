/*
 * Callback given the finished Task2; Task2.addOnCompleteListener wraps it in a
 * CompletionDispatcher.
 */
package app.tasks;

public interface TaskCompleteListener {
  void onComplete(Task2 task);
}
