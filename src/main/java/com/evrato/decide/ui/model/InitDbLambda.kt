/*
 * Inserts the given Decide through DecideRepo's DAO, then marks the first-open seeding as done in
 * App.kv.
 */
package com.evrato.decide.ui.model

import com.evrato.decide.App
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.repo.db.DecideRepo
import kotlinx.coroutines.CoroutineScope

internal class InitDbLambda(private val decide: Decide) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DecideRepo.decideDao.insert(decide)
        // This runs only after insert returns, so a throwing insert leaves the flag unset.
        App.kv.encode("IS_FIRST_OPEN_NEW_DB", false)
    }
}
