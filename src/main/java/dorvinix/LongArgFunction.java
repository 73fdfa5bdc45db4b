/*
 * Function that captures one long and, when applied to a SupportSQLiteDatabase, forwards both to a
 * static helper of AutoClosingSupportSQLiteDatabase.
 */
package dorvinix;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LongArgFunction
  implements Function
{
  public final long arg;
  public final int kind;
  
  public LongArgFunction(long arg, int kind)
  {
    this.kind = kind;
    this.arg = arg;
  }
  
  public final Object apply(Object db)
  {
    switch (this.kind)
    {
    case 0: 
      return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.q(this.arg, (SupportSQLiteDatabase)db);
    // Kind 0 picks the first helper; every other kind lands here.
    default: 
      return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.o(this.arg, (SupportSQLiteDatabase)db);
    }
  }
}
