/*
 * Function that captures one int and, when applied to a SupportSQLiteDatabase, forwards both to
 * one of three static helpers of AutoClosingSupportSQLiteDatabase, chosen by kind.
 */
package dorvinix;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class IntArgFunction
  implements Function
{
  public final int arg;
  public final int kind;
  
  public IntArgFunction(int arg, int kind)
  {
    this.kind = kind;
    // Both branches store the same value, so kind does not change how arg is kept.
    if (kind != 1)
    {
      this.arg = arg;
      return;
    }
    this.arg = arg;
  }
  
  public final Object apply(Object db)
  {
    switch (this.kind)
    {
    case 0: 
      return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.y(this.arg, (SupportSQLiteDatabase)db);
    case 1: 
      return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.C(this.arg, (SupportSQLiteDatabase)db);
    // Any kind other than 0 or 1 selects this helper.
    default: 
      return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.s(this.arg, (SupportSQLiteDatabase)db);
    }
  }
}
