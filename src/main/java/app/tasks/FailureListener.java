/*
 * Callback receiving the Exception of a task that ended unsuccessfully.
 */
package app.tasks;

public interface FailureListener {
  void onFailure(Exception e);
}
