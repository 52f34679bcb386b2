/*
 * Holds a Preferences instance for onboarding but defines no behavior of its own.
 */
package com.pellalia.recovery.ui.onboard

import base.BaseViewModel
import preferences.Preferences

class OnboardViewModel(
    private val preferences: Preferences
) : BaseViewModel() {

}
