/*
 * Four fixed int constants that other code can refer to by name.
 */
package app.resources;

public final class IntResourceIds {
  public static final int firstResourceId = 2131623941;
  public static final int secondResourceId = 2131624185;
  public static final int thirdResourceId = 2131624197;
  public static final int fourthResourceId = 2131624198;
}
