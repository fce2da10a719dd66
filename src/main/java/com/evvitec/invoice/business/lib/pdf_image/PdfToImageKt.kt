package com.evvitec.invoice.business.lib.pdf_image
