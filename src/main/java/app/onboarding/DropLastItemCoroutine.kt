package app.onboarding

import t.B_2
import java.util.ArrayList

suspend fun dropLastItem(
                availableOptions: ArrayList<ParsedOption>,
                optionCount: B_2
            ) {
                val lastIndex = availableOptions.size - 1
                // An empty list gives lastIndex -1, and optionCount is left untouched.
                if (lastIndex >= 0) optionCount.i(lastIndex)
    }
