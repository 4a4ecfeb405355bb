package com.zensatec.domain.model

/**
 * Adding a constant forces every exhaustive when expression over this type to handle it.
 */
enum class LegalDocumentType {
    PRIVACY_POLICY, // Para Política de Privacidade
    TERMS_OF_USE, // Para Termos de Uso
}
