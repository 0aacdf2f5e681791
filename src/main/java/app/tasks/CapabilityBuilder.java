package app.tasks;

/**
 * An entry of a Task2's listener queue: receives the task once it has finished.
 */
public interface CapabilityBuilder {
  void dispatch(Task2 task);
}
