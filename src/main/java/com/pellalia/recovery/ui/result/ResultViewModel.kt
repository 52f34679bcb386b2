/*
 * An empty BaseViewModel subclass that ImagesActivity uses as its view model type.
 */
package com.pellalia.recovery.ui.result

import base.BaseViewModel

class ResultViewModel : BaseViewModel()
