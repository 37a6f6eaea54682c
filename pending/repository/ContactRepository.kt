package repository

import dao.ContactInfoDao
import service.ContactService

/**
 * Declares no members; it only holds the contact service and its DAO.
 */
class ContactRepository(private val contactService: ContactService, private val contactInfoDao: ContactInfoDao)
