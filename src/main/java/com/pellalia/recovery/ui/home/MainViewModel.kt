/*
 * View model for MainActivity with no members of its own.
 */
package com.pellalia.recovery.ui.home

import base.BaseViewModel

class MainViewModel : BaseViewModel()
