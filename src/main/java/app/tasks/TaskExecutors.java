/*
 * Holds two shared static executors; Task2.addOnCompleteListener dispatches through
 * backgroundExecutor.
 */
package app.tasks;

import executor.CommandTypeValueMap;

public abstract class TaskExecutors {
  public static final CommandTypeValueMap backgroundExecutor = new CommandTypeValueMap();
  
  public static final CapabilityOrBuilder directExecutor = new CapabilityOrBuilder();
}
