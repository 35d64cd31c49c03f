package h.b.a.sortandfilter.di

interface FilterModuleTag
