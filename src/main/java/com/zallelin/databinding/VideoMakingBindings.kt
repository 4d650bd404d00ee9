package com.zallelin.databinding

// The bindings of activity_video_making, dialog_reward and dialog_success_reward under the names
// VideoMakingActivity uses.
typealias ActivityVideoMakingBinding = app.databinding.VideoPreviewBinding
typealias DialogRewardBinding = app.databinding.PlayerBaseBinding
typealias DialogSuccessRewardBinding = app.databinding.RewardDialogBinding
