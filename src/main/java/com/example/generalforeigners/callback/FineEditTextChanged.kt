package com.example.generalforeigners.callback

interface FineEditTextChanged {
     /**
      * Receives the edited text, which may be null.
      */
     fun afterTextChanged(editable: String?)
}
