package h.b.a.sbeaction.viewmodel

class SbeButtonViewModel
