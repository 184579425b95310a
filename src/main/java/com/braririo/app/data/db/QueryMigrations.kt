package com.braririo.app.data.db

object QueryMigrations {

    /**
     * The statements that put newDomain in place of oldDomain in the stored menu options. They run
     * through execSQL, which takes no bind values, so both domains stand in them as SQL literals.
     */
    fun updateDomain(oldDomain: String, newDomain: String): List<String> = listOf(
        "UPDATE menu_page SET options = REPLACE(options, ${literal(oldDomain)}, ${literal(newDomain)})"
    )

    /**
     * Doubling quotes keeps an apostrophe from ending the literal: it's becomes 'it''s'.
     */
    private fun literal(value: String) = "'" + value.replace("'", "''") + "'"

}
