/*
 * Holds one world-ranking leaderboard score in memory and mirrors it into a private
 * SharedPreferences file. loadLocal reads the stored value back, and saveLocal filters out
 * sentinel values before updating both the field and the file. Any negative value, including the
 * initial -1, counts as empty for isEmpty.
 */
package jp.telrolix.snoopy.Social.GooglePlayServices;

import android.content.Context;
import android.content.SharedPreferences;

public class GoodiaDefaultOutbox {
  private static final String LEADERBOARD_WORLD_RANKING_NAME = "leaderboard_world_ranking";

  private static final String PREFERENCES_NAME = "GoodiaDefaultOutbox";
  /**
   * Default returned by loadLocal when nothing is stored, so a fresh install reads as empty.
   */
  private static final long RESET = -999;
  /**
   * Value that saveLocal refuses to store.
   */
  private static final long NODATA = -998;

  private long leaderboard_world_ranking = -1;

  boolean isEmpty() {
    return leaderboard_world_ranking < 0;
  }

  public void saveLocal(Context ctx) {
    saveLocal(ctx, leaderboard_world_ranking);
  }
  public void saveLocal(Context ctx, long score) {

    // NODATA、およびRESET未満の値は保存しない
    if(score == NODATA || score < RESET) {
      return;
    }else {
      // The field changes only when the score passes the filter. For example, -999 (RESET) is
      // kept, while -998 and -1000 are skipped and leave both the field and the stored value
      // unchanged.
      leaderboard_world_ranking = score;
    }

    SharedPreferences settings = ctx.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    
    editor.putLong(LEADERBOARD_WORLD_RANKING_NAME, score);
    
    // commit writes synchronously on the calling thread.
    editor.commit();
  }

  public void loadLocal(Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    
    // An absent key yields RESET (-999), so isEmpty is true right after loading on a device with
    // no saved score.
    leaderboard_world_ranking = settings.getLong(LEADERBOARD_WORLD_RANKING_NAME, RESET);
  }

  public long getLeaderboard_world_ranking() {
    return leaderboard_world_ranking;
  }

  public void setLeaderboard_world_ranking(long leaderboard_world_ranking) {
    this.leaderboard_world_ranking = leaderboard_world_ranking;
  }
  
  

}
