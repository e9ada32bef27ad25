/*
 * Holds five custom permission names as compile-time String constants, so code can refer to them
 * without repeating the literal text.
 */
package com.zenlalix.teachers;

public final class Manifest {
  /**
   * Each custom permission name is prefixed with the app package, com.zenlalix.teachers.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.zenlalix.teachers.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE="com.zenlalix.teachers.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG="com.zenlalix.teachers.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER="com.zenlalix.teachers.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER="com.zenlalix.teachers.permission.PUSH_WRITE_PROVIDER";
  }
}
