package com.example.generalforeigners.callback

interface FineEditTextChanged {
     /**
      * Receives the edited text.
      */
     fun afterTextChanged(editable: String)
}
