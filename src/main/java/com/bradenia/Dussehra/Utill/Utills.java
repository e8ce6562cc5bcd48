/*
 * Converts media playback times: milliseconds to a clock string, and between a position and a
 * whole-number progress from 0 to 100.
 */
package com.bradenia.Dussehra.Utill;

public class Utills
{
  public static final int ANIM_DURATION = 10000;
  public static final int EMPTY_MESSAGE_WHAT = 1;
  public static final int MAX_DELAY = 6;
  
  /**
   * Example: 3,725,000 ms gives hours 1, remainder 125,000, minutes 2 and seconds 5, so the result
   * is "1:2:05". Minutes are never zero-padded, and hours appear only when above 0.
   */
  public String milliSecondsToTimer(long milliseconds)
  {
    int hours = (int)(milliseconds / 3600000L);
    int remainder = (int)(milliseconds % 3600000L);
    long minutes = remainder / 60000;
    int seconds = (int)((remainder % 60000L) / 1000L);
    String hoursString = "";
    if (hours > 0) {
      hoursString = hours + ":";
    }
    String secondsString;
    if (seconds < 10) {
      secondsString = "0" + seconds;
    } else {
      secondsString = seconds + "";
    }
    return hoursString + minutes + ":" + secondsString;
  }
  
  /**
   * Both values are cut to whole seconds first. Example: 45,500 of 180,000 ms becomes 45 of 180
   * seconds, which gives 25.
   */
  public int getProgressPercentage(long currentDuration, long totalDuration)
  {
    currentDuration = (int)(currentDuration / 1000L);
    totalDuration = (int)(totalDuration / 1000L);
    return (int)((double)currentDuration / totalDuration * 100.0);
  }
  
  public int progressToTimer(int progress, int totalDuration)
  {
    // Total is cut to whole seconds and the result to whole seconds, in milliseconds. Example:
    // progress 25 of 180,500 ms gives 180 s, then 45, then 45,000.
    return (int)(progress / 100.0D * (totalDuration / 1000)) * 1000;
  }
}
