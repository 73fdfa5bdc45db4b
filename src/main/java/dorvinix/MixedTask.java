/*
 * Runnable holding two untyped values and a kind that says how to read them. Kinds 0 and 1 pass a
 * database and an SQL string to QueryInterceptorDatabase helpers. Kind 2 passes a ViewTransition
 * and its views to a ViewTransition helper.
 */
package dorvinix;

import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.room.QueryInterceptorDatabase;

public final class MixedTask
  implements Runnable
{
  public final Object first;
  public final int kind;
  public final Object second;
  
  /**
   * Only 0 or 1 suits this constructor, because any other value reaches the default branch, whose
   * cast expects a ViewTransition.
   */
  public MixedTask(QueryInterceptorDatabase database, String sql, int kind)
  {
    this.kind = kind;
    this.first = database;
    this.second = sql;
  }
  
  public MixedTask(ViewTransition viewTransition, View[] views)
  {
    this.kind = 2;
    this.first = viewTransition;
    this.second = views;
  }
  
  public final void run()
  {
    switch (this.kind)
    {
    case 0: 
      QueryInterceptorDatabase.q((QueryInterceptorDatabase)this.first, (String)this.second);
      return;
    case 1: 
      QueryInterceptorDatabase.o((QueryInterceptorDatabase)this.first, (String)this.second);
      return;
    default: 
      ViewTransition.a((ViewTransition)this.first, (View[])this.second);
      return;
    }
  }
}
