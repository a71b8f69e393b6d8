package app.sort

/** A data market sort choice: its code, "01" (started) to "04" (created), as the sort dialog hands it on. */
typealias TransactionSortType = String
