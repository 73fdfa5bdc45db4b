package decide.converter

import androidx.room.TypeConverter
import com.evrato.decide.db.entity.DecideContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reads the `contents` column, the Gson JSON of the decide's options.
 */
class DecideContentConverter {
    @TypeConverter
    fun toDecideContents(json: String?): List<DecideContent>? {
        if (json == null) return null
        return Gson().fromJson(json, object : TypeToken<List<DecideContent>>() {}.type)
    }
}
